/*
 * Declares a function from its NamedSignature. All three ValueDclInfo attributes come from that
 * signature: namedSignature is the child itself, and fullName and typeScheme read the signature's
 * attributes of the same name.
 */
package silver.compiler.definition.env;

/**
 * The declaration of a function, with its named signature.
 */
public final class PfunDcl extends NValueDclInfo {
  public static final int i_ns = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_ns;

  public PfunDcl(final boolean isUnique, final Object c_ns) {
    super(isUnique);
    child_ns = c_ns;
  }
  /**
   * Demand forces a thunk child and stores the result back, so later calls do not force it again;
   * the cast fails if the child is not a NamedSignature.
   */
  public final NNamedSignature getChild_ns() { return (NNamedSignature)(child_ns = common.Util.demand(child_ns)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_ns();
      // An index other than 0 yields null, not an exception.
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:env:funDcl"; }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_ns); } };
    // A function's name is the signature's fn, e.g. the string its namedSignature was built with,
    // and its type scheme is the signature's monoType over a functionType.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature); } };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature); } };
  }
}
