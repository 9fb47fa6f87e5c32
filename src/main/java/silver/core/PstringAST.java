/*
 * Holds the String of a string AST as child 0, forcing it on first access and keeping the forced
 * value; any other index gives null.
 */
package silver.core;

/** AST of a String value. */
public final class PstringAST extends NAST {
  private Object child_s;

  public PstringAST(final Object c_s) {
    super(false);
    this.child_s = c_s;
  }

  @Override
  public Object getChild(final int i) {
    return i == 0 ? (child_s = common.Util.demand(child_s)) : null;
  }

  @Override
  public String getName() {
    return "silver:core:stringAST";
  }
}
