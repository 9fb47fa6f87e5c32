/*
 * Holds an attribute equation whose only defined attribute is errors, which is the msgs list
 * handed in as the fourth child. The first three children are exposed only through getChild.
 * Construction goes through factory, which maps four positional children in order.
 */
package silver.compiler.definition.core;

/**
 * An attribute equation dl.attr = e; that is known to be wrong: its errors are msgs, given by the
 * production that forwards here (extra argument after the three signature children).
 */
public final class PerrorAttributeDef extends NProductionStmt {
  /**
   * Index 3 follows dl, attr and e at 0 to 2, matching the order used in getChild and factory.
   */
  public static final int i_msgs = 3;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_dl;
  private Object child_attr;
  private Object child_e;
  private Object child_msgs;

  public PerrorAttributeDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e, final Object c_msgs) {
    super(origin, isUnique);
    child_dl = c_dl;
    child_attr = c_attr;
    child_e = c_e;
    child_msgs = c_msgs;
  }
  /**
   * dl and attr are stored already decorated, so these getters cast to DecoratedNode rather than
   * to a node type.
   */
  public final common.DecoratedNode getChild_dl() { return (common.DecoratedNode)(child_dl = common.Util.demand(child_dl)); }
  public final common.DecoratedNode getChild_attr() { return (common.DecoratedNode)(child_attr = common.Util.demand(child_attr)); }
  public final NExpr getChild_e() { return (NExpr)(child_e = common.Util.demand(child_e)); }
  public final common.ConsCell getChild_msgs() { return (common.ConsCell)(child_msgs = common.Util.demand(child_msgs)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_dl();
      case 1: return getChild_attr();
      case 2: return getChild_e();
      case 3: return getChild_msgs();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:errorAttributeDef"; }

  public static final common.NodeFactory<NProductionStmt> factory = new common.NodeFactory<NProductionStmt>() {
    @Override public NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a unique node with a fresh construction origin. children must hold at least four
      // entries, read in the order dl, attr, e, msgs.
      return new PerrorAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3]);
    }
  };

  static void initProductionAttributeDefinitions() {
    // msgs is returned as is, so the errors list is exactly what was supplied, including when it
    // is empty.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_msgs); } };
  }
}
