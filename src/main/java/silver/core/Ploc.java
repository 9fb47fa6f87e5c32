package silver.core;

/**
 * A source span: file name, first line and column, last line and column, and first and last
 * character offsets. Callers pass boxed or bare ints, so the children are Objects.
 */
public final class Ploc extends NLocation {
  private final Object[] children;

  public Ploc(final boolean isUnique, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
    super(isUnique);
    // The order fixes getChild indexes: 0 filename, 1 line, 2 column, 3 endLine, 4 endColumn, 5
    // index, 6 endIndex.
    this.children = new Object[] {c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex};
  }

  public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
    this(false, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
  }

  @Override
  public Object getChild(final int i) {
    // An index outside 0 to 6 throws ArrayIndexOutOfBoundsException rather than returning null.
    return children[i] = common.Util.demand(children[i]);
  }

  @Override
  public String getName() {
    return "silver:core:loc";
  }
}
