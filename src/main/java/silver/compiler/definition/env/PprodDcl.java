/*
 * Declares a production from its NamedSignature, a Maybe dispatch signature and a forwarding flag.
 * As in funDcl, the three ValueDclInfo attributes come from the signature. dispatch and hasForward
 * are reached only through getChild and their getters, so they change none of these attributes.
 */
package silver.compiler.definition.env;

/**
 * The declaration of a production, with its named signature, its dispatch signature (Maybe) and
 * whether it forwards.
 */
public final class PprodDcl extends NValueDclInfo {
  /**
   * Only ns is read by an equation, so dispatch (1) and hasForward (2) have no index constants.
   */
  public static final int i_ns = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_ns;
  private Object child_dispatch;
  private Object child_hasForward;

  public PprodDcl(final boolean isUnique, final Object c_ns, final Object c_dispatch, final Object c_hasForward) {
    super(isUnique);
    child_ns = c_ns;
    child_dispatch = c_dispatch;
    child_hasForward = c_hasForward;
  }
  public final NNamedSignature getChild_ns() { return (NNamedSignature)(child_ns = common.Util.demand(child_ns)); }
  /**
   * Forcing stores the result back, as with every child getter here.
   */
  public final silver.core.NMaybe getChild_dispatch() { return (silver.core.NMaybe)(child_dispatch = common.Util.demand(child_dispatch)); }
  public final Boolean getChild_hasForward() { return (Boolean)(child_hasForward = common.Util.demand(child_hasForward)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_ns();
      case 1: return getChild_dispatch();
      case 2: return getChild_hasForward();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:env:prodDcl"; }

  static void initProductionAttributeDefinitions() {
    // A production and a function with the same signature report the same name and type scheme.
    synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_ns); } };
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature); } };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature); } };
  }
}
