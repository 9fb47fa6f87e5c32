/*
 * Builds one lookup scope from a list of Defs and pushes it in front of an enclosing Env's scopes.
 * Each Def supplies declarations through valueList, and each declaration's fullName gives the key
 * it is filed under. getValueDcl later walks the scopes from the front and stops at the first that
 * has the name.
 */
package silver.compiler.definition.env;

/**
 * The definitions defs in a new scope over env: their names shadow the same names in env.
 */
public final class PnewScopeEnv extends NEnv {
  public static final int i_defs = 0;
  public static final int i_env = 1;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_defs;
  private Object child_env;

  public PnewScopeEnv(final boolean isUnique, final Object c_defs, final Object c_env) {
    super(isUnique);
    child_defs = c_defs;
    child_env = c_env;
  }
  public final common.ConsCell getChild_defs() { return (common.ConsCell)(child_defs = common.Util.demand(child_defs)); }
  public final NEnv getChild_env() { return (NEnv)(child_env = common.Util.demand(child_env)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_defs();
      case 1: return getChild_env();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:env:newScopeEnv"; }

  static void initProductionAttributeDefinitions() {
    // The new scope maps each short name (the full name after its last ':') to the declarations of
    // that name, in the order of defs.
    synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      // Keys are Strings, matching the String that getValueDcl looks up.
      final java.util.TreeMap<Object, common.ConsCell> scope = new java.util.TreeMap<>();
      for (final Object def : ((common.ConsCell)context.childAsIs(i_defs)).toList())
        for (final Object dcl : ((common.ConsCell)((NDef)def).synthesized(Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def)).toList()) {
          // fullName may be a StringCatter, so it is turned into a String before slicing.
          final String fn = ((NValueDclInfo)dcl).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString();
          // Example: "a:b:foo" has its last ':' at index 3, so the key is "foo"; "foo" alone has
          // none (-1) and stays "foo".
          final String name = fn.substring(fn.lastIndexOf(':') + 1);
          final common.ConsCell one = new common.ConsCell(dcl, common.ConsCell.nil);
          // A repeated short name keeps every declaration: the second is appended after the first,
          // so getValueDcl returns both in defs order, not just the last.
          scope.put(name, scope.containsKey(name) ? scope.get(name).append(one) : one);
        }
      // The new scope goes first, so a name found here hides the same name in env.
      return new common.ConsCell(scope, ((NEnv)context.childAsIs(i_env)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env));
    } };
  }
}
