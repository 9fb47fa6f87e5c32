/*
 * Checks that two types match during type inference. The two types are read with childAsIs and are
 * never decorated, so check defines no child inherited equations. Its equations are lazies in one
 * static table shared by every check node, and that table is filled only when Init.init calls
 * initProductionAttributeDefinitions; until then getSynthesized returns null. upSubst and
 * typeerror read downSubst, while leftpp and rightpp read finalSubst, so a parent must supply
 * both. typeerror is true only when upSubst has failed and downSubst has not: failed with
 * not-failed gives true, and failed with failed gives false.
 */
package silver.compiler.analysis.typechecking.core;

/**
 * check(l, r): that type l equals type r under the substitution so far (downSubst). upSubst adds
 * their unifier; typeerror tells that they do not unify; leftpp and rightpp print them under
 * finalSubst, for the message.
 */
public final class Pcheck extends NTypeCheck {
  /**
   * Child positions; getChild and childAsIs use the same numbers.
   */
  public static final int i_l = 0;
  public static final int i_r = 1;
  /**
   * Indexed by TypeCheck's synthesized numbers 0 to 3.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Each child holds either its value or a thunk; the getters force it with demand and store the
   * result back, so later reads use the forced value.
   */
  private Object child_l;
  private Object child_r;

  public Pcheck(final boolean isUnique, final Object c_l, final Object c_r) {
    super(isUnique);
    child_l = c_l;
    child_r = c_r;
  }
  public final silver.compiler.definition.type.NType getChild_l() { return (silver.compiler.definition.type.NType)(child_l = common.Util.demand(child_l)); }
  public final silver.compiler.definition.type.NType getChild_r() { return (silver.compiler.definition.type.NType)(child_r = common.Util.demand(child_r)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_l();
      case 1: return getChild_r();
      // Other positions have no child.
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:analysis:typechecking:core:check"; }

  static void initProductionAttributeDefinitions() {
    // Both types are rewritten by downSubst before unify, so a variable already bound is compared
    // by its binding; for example, a variable l bound to Integer is unified as Integer. The
    // unifier is then composed onto downSubst.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return silver.compiler.definition.type.PcomposeSubst.invoke(context.originCtx, context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck),
      silver.compiler.definition.type.Punify.invoke(context.originCtx, silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, context.childAsIs(i_l), context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)),
        silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, context.childAsIs(i_r), context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)))); } };
    // Only this check's own unification counts: a substitution that failed before gives no error here.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return (Boolean)((common.Node)context.synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)
      && !(Boolean)((common.Node)context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution); } };
    // Uses finalSubst rather than downSubst, so the printed type shows what the substitution given
    // as finalSubst binds, not only what was known at this check.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, context.childAsIs(i_l), context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type); } };
    // Same as leftpp, for r.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, context.childAsIs(i_r), context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type); } };
  }
}
