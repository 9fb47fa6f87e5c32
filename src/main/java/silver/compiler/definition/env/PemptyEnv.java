/*
 * Env with no scopes, the base that newScopeEnv and occursEnv build on.
 */
package silver.compiler.definition.env;

/**
 * The environment with nothing in it.
 */
public final class PemptyEnv extends NEnv {
  /**
   * One table shared by every instance, filled by Init.init().
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  public PemptyEnv(final boolean isUnique) {
    super(isUnique);
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:env:emptyEnv"; }

  static void initProductionAttributeDefinitions() {
    // An empty scope list, so getValueDcl's loop runs zero times and returns nil.
    synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return common.ConsCell.nil; } };
  }
}
