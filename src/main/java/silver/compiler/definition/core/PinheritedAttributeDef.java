/*
 * Stores an inherited attribute equation as three lazily demanded children: an already decorated
 * target, an already decorated attribute, and the right-hand expression. factory builds it from a
 * positional child array. No synthesized attribute table is declared here.
 */
package silver.compiler.definition.core;

/**
 * The ordinary equation dl.attr = e; for a inherited attribute.
 */
public final class PinheritedAttributeDef extends NProductionStmt {
  private Object child_dl;
  private Object child_attr;
  private Object child_e;

  public PinheritedAttributeDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
    super(origin, isUnique);
    child_dl = c_dl;
    child_attr = c_attr;
    child_e = c_e;
  }
  /**
   * Each getter writes the demanded value back into its field, so later calls start from the
   * stored result.
   */
  public final common.DecoratedNode getChild_dl() { return (common.DecoratedNode)(child_dl = common.Util.demand(child_dl)); }
  public final common.DecoratedNode getChild_attr() { return (common.DecoratedNode)(child_attr = common.Util.demand(child_attr)); }
  public final NExpr getChild_e() { return (NExpr)(child_e = common.Util.demand(child_e)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_dl();
      case 1: return getChild_attr();
      case 2: return getChild_e();
      default: return null;
    }
  }
  @Override public String getName() { return "silver:compiler:definition:core:inheritedAttributeDef"; }

  public static final common.NodeFactory<NProductionStmt> factory = new common.NodeFactory<NProductionStmt>() {
    @Override public NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children[0] to children[2] in the order dl, attr, e, and marks the node unique.
      return new PinheritedAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
    }
  };
}
