/*
 * Carries an attribute equation together with a production factory and a replacement expression:
 * five children in all, each demanded lazily. No attribute equations are declared here. getChild
 * and factory expose the children in the order dl, attr, e, prod, newE.
 */
package silver.compiler.definition.core;

/**
 * dl.attr = e; to be defined by prod (an attribute definition production) with newE, a rewriting
 * of e, in place of e. prod and newE are extra arguments after the three signature children.
 */
public final class PtransformExprAttributeDef extends NProductionStmt {
  private Object child_dl;
  private Object child_attr;
  private Object child_e;
  private Object child_prod;
  private Object child_newE;

  public PtransformExprAttributeDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e, final Object c_prod, final Object c_newE) {
    super(origin, isUnique);
    child_dl = c_dl;
    child_attr = c_attr;
    child_e = c_e;
    child_prod = c_prod;
    child_newE = c_newE;
  }
  public final common.DecoratedNode getChild_dl() { return (common.DecoratedNode)(child_dl = common.Util.demand(child_dl)); }
  public final common.DecoratedNode getChild_attr() { return (common.DecoratedNode)(child_attr = common.Util.demand(child_attr)); }
  public final NExpr getChild_e() { return (NExpr)(child_e = common.Util.demand(child_e)); }
  /**
   * prod is a NodeFactory, a production value rather than a node, so it is returned with a
   * wildcard type.
   */
  public final common.NodeFactory<?> getChild_prod() { return (common.NodeFactory<?>)(child_prod = common.Util.demand(child_prod)); }
  /**
   * newE is held apart from e, so both the written expression and the rewritten one stay
   * reachable.
   */
  public final NExpr getChild_newE() { return (NExpr)(child_newE = common.Util.demand(child_newE)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_dl();
      case 1: return getChild_attr();
      case 2: return getChild_e();
      case 3: return getChild_prod();
      case 4: return getChild_newE();
      default: return null;
    }
  }
  @Override public String getName() { return "silver:compiler:definition:core:transformExprAttributeDef"; }

  public static final common.NodeFactory<NProductionStmt> factory = new common.NodeFactory<NProductionStmt>() {
    @Override public NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads five positional children, so the array must have at least five entries, in the order
      // the constructor takes them.
      return new PtransformExprAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3], children[4]);
    }
  };
}
