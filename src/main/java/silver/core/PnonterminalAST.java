package silver.core;

/**
 * AST of a production's value: the production's full name, the ASTs of its children, and its
 * annotations as pairs of a name and an AST.
 */
public final class PnonterminalAST extends NAST {
  private Object child_prodName;
  private Object child_children;
  private Object child_annotations;

  public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) {
    super(false);
    this.child_prodName = c_prodName;
    this.child_children = c_children;
    this.child_annotations = c_annotations;
  }

  @Override
  public Object getChild(final int i) {
    // Each child is demanded on first access and the result written back, so later calls skip
    // evaluation; indexes past 2 give null.
    switch (i) {
      case 0: return child_prodName = common.Util.demand(child_prodName);
      case 1: return child_children = common.Util.demand(child_children);
      case 2: return child_annotations = common.Util.demand(child_annotations);
      default: return null;
    }
  }

  @Override
  public String getName() {
    return "silver:core:nonterminalAST";
  }
}
