package silver.util.treeset;

/**
 * removeAll(toRemove, set): a new set with the members of set that are not in the list toRemove;
 * set is unchanged.
 */
public final class PremoveAll {
  @SuppressWarnings("unchecked")
  public static java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object toRemove, final Object set) {
    // Copying a SortedSet keeps its comparator, and set itself is never modified.
    final java.util.TreeSet<Object> result = new java.util.TreeSet<Object>((java.util.SortedSet<Object>)common.Util.demand(set));
    result.removeAll(((common.ConsCell)common.Util.demand(toRemove)).toList());
    return result;
  }
}
