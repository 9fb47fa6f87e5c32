package silver.compiler.extension.implicit_monads;

/**
 * Declares that the type constructor fn (e.g. silver:core:Maybe) is a monad. It sits in the value
 * scopes of the environment under fn's short name, where isMonad looks for it.
 */
public final class PmonadInstDcl extends silver.compiler.definition.env.NValueDclInfo {
  public static final int i_fn = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_fn;

  public PmonadInstDcl(final boolean isUnique, final Object c_fn) {
    super(isUnique);
    child_fn = c_fn;
  }
  /**
   * Forces the lazy name and caches it in the field.
   */
  public final common.StringCatter getChild_fn() { return (common.StringCatter)(child_fn = common.Util.demand(child_fn)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_fn();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:extension:implicit_monads:monadInstDcl"; }

  static void initProductionAttributeDefinitions() {
    // fullName is fn itself, the same string that isMonad compares with the type's full name.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_fn); } };
  }
}
