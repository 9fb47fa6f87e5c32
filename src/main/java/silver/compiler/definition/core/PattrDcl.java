/*
 * Describes a declared attribute as a value declaration. Its full name is the stored name
 * unchanged, and its type scheme wraps the declared type in a monoType. baseExpr reads that scheme
 * as its typerep when a name lookup finds this declaration.
 */
package silver.compiler.definition.core;

/**
 * The declaration of an attribute fn of type ty; isImplicit marks an implicit (monad-typed)
 * attribute. Attribute declarations live in the value scopes of the environment, found by name.
 */
public final class PattrDcl extends silver.compiler.definition.env.NValueDclInfo {
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  /**
   * Indexed by the env grammar's ValueDclInfo synthesized numbers, not by core's.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_fn;
  private Object child_ty;
  /**
   * Has no index constant, and no equation here reads it.
   */
  private Object child_isImplicit;

  public PattrDcl(final boolean isUnique, final Object c_fn, final Object c_ty, final Object c_isImplicit) {
    super(isUnique);
    child_fn = c_fn;
    child_ty = c_ty;
    child_isImplicit = c_isImplicit;
  }
  public final common.StringCatter getChild_fn() { return (common.StringCatter)(child_fn = common.Util.demand(child_fn)); }
  public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType)(child_ty = common.Util.demand(child_ty)); }
  public final Boolean getChild_isImplicit() { return (Boolean)(child_isImplicit = common.Util.demand(child_isImplicit)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_fn();
      case 1: return getChild_ty();
      case 2: return getChild_isImplicit();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:attrDcl"; }

  static void initProductionAttributeDefinitions() {
    // Returns the name exactly as stored, neither qualified nor changed here.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_fn); } };
    // Builds a new monoType each time the lazy runs, over the undecorated ty; for example, ty
    // Integer gives monoType(Integer).
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new silver.compiler.definition.type.PmonoType(false, context.childAsIs(i_ty)); } };
  }
}
