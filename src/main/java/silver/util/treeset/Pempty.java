package silver.util.treeset;

/**
 * empty(): the empty set. A set is a java.util.TreeSet of names (StringCatter), ordered by text.
 */
public final class Pempty {
  public static java.util.TreeSet<Object> invoke(final common.OriginContext originCtx) {
    return new java.util.TreeSet<Object>(new java.util.Comparator<Object>() {
      // Members are compared by toString, so two members with the same text count as one.
      @Override public int compare(final Object a, final Object b) { return a.toString().compareTo(b.toString()); }
    });
  }
}
