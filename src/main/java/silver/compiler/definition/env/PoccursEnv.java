/*
 * Wraps an Env together with occurs definitions, without adding a scope. Its only equation passes
 * env's valueTree through, so value lookups through it match those through env.
 */
package silver.compiler.definition.env;

/**
 * env with occurs declarations added. Those declare attribute occurrences, not values, so its
 * values are those of env (the occurs declarations are not demanded).
 */
public final class PoccursEnv extends NEnv {
  /**
   * Only env needs a constant; occursDefs is child 0 but no equation reads it.
   */
  public static final int i_env = 1;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_occursDefs;
  private Object child_env;

  public PoccursEnv(final boolean isUnique, final Object c_occursDefs, final Object c_env) {
    super(isUnique);
    child_occursDefs = c_occursDefs;
    child_env = c_env;
  }
  public final common.ConsCell getChild_occursDefs() { return (common.ConsCell)(child_occursDefs = common.Util.demand(child_occursDefs)); }
  public final NEnv getChild_env() { return (NEnv)(child_env = common.Util.demand(child_env)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_occursDefs();
      case 1: return getChild_env();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:env:occursEnv"; }

  static void initProductionAttributeDefinitions() {
    // Value scopes pass through unchanged; the occursDefs child is never forced by this equation.
    synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((NEnv)context.childAsIs(i_env)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env); } };
  }
}
