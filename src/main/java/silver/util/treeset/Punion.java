package silver.util.treeset;

/**
 * union(a, b): a new set with the members of both; a and b are unchanged.
 */
public final class Punion {
  @SuppressWarnings("unchecked")
  public static java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object a, final Object b) {
    // The copy keeps a's ordering; members of b that equal one of a's under it are not added
    // again.
    final java.util.TreeSet<Object> result = new java.util.TreeSet<Object>((java.util.SortedSet<Object>)common.Util.demand(a));
    result.addAll((java.util.Set<Object>)common.Util.demand(b));
    return result;
  }
}
