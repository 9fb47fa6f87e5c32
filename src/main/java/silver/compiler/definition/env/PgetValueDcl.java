package silver.compiler.definition.env;

/**
 * getValueDcl(name, env): the declarations of the value name in the innermost scope of env that
 * declares it; [] if none does.
 */
public final class PgetValueDcl {
  @SuppressWarnings("unchecked")
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object name, final Object env) {
    // Scope keys are Strings, hence toString.
    final String n = common.Util.demand(name).toString();
    // Scopes run innermost first; the first one holding n wins, hiding outer declarations.
    for (common.ConsCell scopes = (common.ConsCell)((NEnv)common.Util.demand(env)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env); !scopes.nil(); scopes = scopes.tail()) {
      final common.ConsCell found = ((java.util.TreeMap<Object, common.ConsCell>)scopes.head()).get(n);
      if (found != null)
        return found;
    }
    return common.ConsCell.nil;
  }
}
