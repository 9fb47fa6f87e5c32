/*
 * Represents an integer literal whose only child is the boxed value. The attributes defined here
 * are unparse, free variables and type. duplicate and updateOriginInfo rebuild the node with new
 * origin data while keeping the same child.
 */
package silver.compiler.definition.core;

/**
 * An integer literal, e.g. 7. Its upSubst and translation are given by the typechecking and
 * translation grammars (their Inits).
 */
public final class PintConst extends NExpr {
  public static final int i_i = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_i;

  public PintConst(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_i) {
    super(origin, isUnique);
    child_i = c_i;
  }
  public final Integer getChild_i() { return (Integer)(child_i = common.Util.demand(child_i)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_i();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:intConst"; }
  /**
   * Passes the stored child field whether it has been demanded or is still lazy, so the copy
   * shares it.
   */
  @Override public PintConst updateOriginInfo(final silver.core.NOriginInfo oi) { return new PintConst(oi, isUnique, child_i); }
  /** A new literal node with the same value, its origin pointing at this one. */
  @Override public PintConst duplicate(final common.Node redex, final common.ConsCell notes) {
    // With a redex, the origin records both this node and the redex; without one, it records only
    // this node. Both cases carry notes and the SET_AT_NEW_OIT setting.
    return updateOriginInfo(redex != null
      ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT)
      : new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT));
  }

  static void initProductionAttributeDefinitions() {
    // Prints the value in decimal via toString; e.g. 7 unparses as "7" and -3 as "-3".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter(context.childAsIs(i_i).toString()); } };
    // A literal mentions no variables, so freeVars is a new empty set.
    synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return silver.util.treeset.Pempty.invoke(context.originCtx); } };
    // The type is always Integer, built fresh with no origin.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new silver.compiler.definition.type.PintType(null, false); } };
  }
}
