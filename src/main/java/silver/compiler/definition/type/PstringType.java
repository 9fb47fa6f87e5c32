/*
 * Defines the String production of Type, a leaf with no children; its equation table, filled once
 * by Init.init, sets only typepp and isDecorated, and performSubstitution returns it unchanged.
 */
package silver.compiler.definition.type;

/**
 * The type String.
 */
public final class PstringType extends NType {
  /**
   * Static and shared by every String type; unset slots such as arity read back null from
   * getSynthesized.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  public PstringType(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:type:stringType"; }
  /**
   * Only the origin changes; there are no children to carry over.
   */
  @Override public PstringType updateOriginInfo(final silver.core.NOriginInfo oi) { return new PstringType(oi, isUnique); }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("String"); } };
    // String is never a decorated type; decoratedType is the only production that answers true.
    synthesizedAttributes[Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return false; } };
  }
}
