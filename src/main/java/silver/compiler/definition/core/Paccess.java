/*
 * Represents an attribute access on an expression. Decoration passes the access's own env down to
 * both the expression and the attribute name, and unparse joins their unparses with a dot. Copies
 * share the children and record this node as their origin.
 */
package silver.compiler.definition.core;

/**
 * An attribute access e.q, e.g. top.imp; q is looked up in the access's env.
 */
public final class Paccess extends NExpr {
  public static final int i_e = 0;
  public static final int i_q = 1;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One inherited table per child, sized by that child's nonterminal: 64 for Expr and 1 for
   * QNameAttrOccur. Only the env slot of each table is filled here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_q] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  /**
   * Holds a value or a thunk; the getters force it and keep the result.
   */
  private Object child_e;
  private Object child_q;

  public Paccess(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_q) {
    super(origin, isUnique);
    child_e = c_e;
    child_q = c_q;
  }
  public final NExpr getChild_e() { return (NExpr)(child_e = common.Util.demand(child_e)); }
  public final NQNameAttrOccur getChild_q() { return (NQNameAttrOccur)(child_q = common.Util.demand(child_q)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_e();
      case 1: return getChild_q();
      default: return null;
    }
  }
  @Override public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:access"; }
  /**
   * The new node takes the same child objects, forced or not, so both nodes share them.
   */
  @Override public Paccess updateOriginInfo(final silver.core.NOriginInfo oi) { return new Paccess(oi, isUnique, child_e, child_q); }
  /** A new access of the same children, its origin pointing at this one. */
  @Override public Paccess duplicate(final common.Node redex, final common.ConsCell notes) {
    // A non-null redex selects the origin info that records redex along with this node; a null
    // redex records this node alone. notes is passed either way.
    return updateOriginInfo(redex != null
      ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT)
      : new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT));
  }

  static void initProductionAttributeDefinitions() {
    childInheritedAttributes[i_e][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr); } };
    // q's env is index 0 in QNameAttrOccur's own inherited array, separate from Expr's; both
    // children copy the access's env.
    childInheritedAttributes[i_q][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr); } };
    // For example, e unparsing to top and q to imp gives top.imp; both children are decorated with
    // the equations above.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + "." + context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)); } };
  }
}
