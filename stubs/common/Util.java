// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

public final class Util {
  private Util() {}

  /** Forces thunks until the value is not lazy; other values come back unchanged. */
  public static Object demand(Object o) {
    while (o instanceof Thunk) {
      o = ((Thunk<?>) o).eval();
    }
    return o;
  }

  @SuppressWarnings("unchecked")
  public static <T> T demandIndex(Object[] args, int i) {
    return (T) demand(args[i]);
  }

  @SuppressWarnings("unchecked")
  public static <T> T uncheckedCast(Object o) {
    return (T) o;
  }

  public static String namesToString(String[] names, String ifEmpty) {
    return names.length == 0 ? ifEmpty : String.join(", ", names);
  }

  /** An inherited-attribute row of the given size with row[indices[k]] = values[k]. */
  public static Lazy[] populateInh(int size, int[] indices, Lazy[] values) {
    Lazy[] row = new Lazy[size];
    for (int k = 0; k < indices.length; k++) {
      row[indices[k]] = values[k];
    }
    return row;
  }
}
