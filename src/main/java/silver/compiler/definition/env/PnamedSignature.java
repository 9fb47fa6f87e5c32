/*
 * Describes a production or function signature from its name fn, input elements ie and output
 * element oe. Its equations read the elements' typerep and elementName attributes to build the
 * signature's typeScheme and inputNames. Every element of ie must be a NamedSignatureElement, or
 * the casts in these equations fail.
 */
package silver.compiler.definition.env;

/**
 * The signature of a production or function fn: its named inputs ie and its output oe. It has no
 * contexts.
 */
public final class PnamedSignature extends NNamedSignature {
  /**
   * Child slots shared by getChild and the childAsIs calls in the equations.
   */
  public static final int i_fn = 0;
  public static final int i_ie = 1;
  public static final int i_oe = 2;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_fn;
  private Object child_ie;
  private Object child_oe;

  public PnamedSignature(final boolean isUnique, final Object c_fn, final Object c_ie, final Object c_oe) {
    super(isUnique);
    child_fn = c_fn;
    child_ie = c_ie;
    child_oe = c_oe;
  }
  public final common.StringCatter getChild_fn() { return (common.StringCatter)(child_fn = common.Util.demand(child_fn)); }
  /**
   * ie is a cons list of NamedSignatureElement; it may be nil for a signature with no inputs.
   */
  public final common.ConsCell getChild_ie() { return (common.ConsCell)(child_ie = common.Util.demand(child_ie)); }
  public final NNamedSignatureElement getChild_oe() { return (NNamedSignatureElement)(child_oe = common.Util.demand(child_oe)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_fn();
      case 1: return getChild_ie();
      case 2: return getChild_oe();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:env:namedSignature"; }

  static void initProductionAttributeDefinitions() {
    // fullName is fn unchanged; funDcl and prodDcl report it as their own fullName.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_fn); } };
    // (out ::= inputs), with no bound variables.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      // Input types are collected in ie's order. For inputs a::Integer and b::String with output
      // String, this builds functionType(String, [Integer, String]); the output type comes first,
      // then the input list.
      final java.util.List<Object> inputTypes = new java.util.ArrayList<>();
      for (final Object e : ((common.ConsCell)context.childAsIs(i_ie)).toList())
        inputTypes.add(((NNamedSignatureElement)e).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
      return new silver.compiler.definition.type.PmonoType(false, new silver.compiler.definition.type.PfunctionType(null, false,
        ((NNamedSignatureElement)context.childAsIs(i_oe)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement),
        common.ConsCell.fromList(inputTypes)));
    } };
    // inputElements hands back the list itself, not a copy.
    synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_ie); } };
    // Names follow ie's order, e.g. [a, b] for the inputs above; nil ie gives nil, and repeated
    // names are kept.
    synthesizedAttributes[Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      final java.util.List<Object> names = new java.util.ArrayList<>();
      for (final Object e : ((common.ConsCell)context.childAsIs(i_ie)).toList())
        names.add(((NNamedSignatureElement)e).synthesized(Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement));
      return common.ConsCell.fromList(names);
    } };
    // contexts is always nil: a signature built here carries no type-class constraints.
    synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return common.ConsCell.nil; } };
  }
}
