/*
 * Declares a local value from its full name and type alone, with no signature. newScopeEnv files
 * it under its short name like any other declaration, and getValueDcl returns it like any other.
 */
package silver.compiler.definition.env;

/**
 * The declaration of a local value fn of type ty, such as a variable bound by a pattern.
 */
public final class PlexicalLocalDcl extends NValueDclInfo {
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_fn;
  private Object child_ty;

  public PlexicalLocalDcl(final boolean isUnique, final Object c_fn, final Object c_ty) {
    super(isUnique);
    child_fn = c_fn;
    child_ty = c_ty;
  }
  /**
   * The casts fail if fn is not a StringCatter or ty not an NType once forced.
   */
  public final common.StringCatter getChild_fn() { return (common.StringCatter)(child_fn = common.Util.demand(child_fn)); }
  public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType)(child_ty = common.Util.demand(child_ty)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_fn();
      case 1: return getChild_ty();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:env:lexicalLocalDcl"; }

  static void initProductionAttributeDefinitions() {
    // A local has no real signature, so it reports the bogus one: no inputs and an error-typed
    // output named __SV_BOGUS. Code that reads inputs or output of a local therefore sees nothing
    // to check.
    synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return PbogusNamedSignature.invoke(context.originCtx); } };
    // fullName is fn exactly as given. A name with no ':' is its own short name: lastIndexOf gives
    // -1, and substring(0) returns the whole string.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_fn); } };
    // The type is wrapped as a monoType, with no bound type variables.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new silver.compiler.definition.type.PmonoType(false, context.childAsIs(i_ty)); } };
  }
}
