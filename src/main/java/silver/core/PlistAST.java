package silver.core;

/** AST of a list: the ASTs of its elements. */
public final class PlistAST extends NAST {
  private Object child_vals;

  public PlistAST(final Object c_vals) {
    super(false);
    this.child_vals = c_vals;
  }

  @Override
  public Object getChild(final int i) {
    // Demanded once and cached; indexes other than 0 give null.
    return i == 0 ? (child_vals = common.Util.demand(child_vals)) : null;
  }

  @Override
  public String getName() {
    return "silver:core:listAST";
  }
}
