/*
 * Defines the Integer production of Type, a leaf with no children; its equation table, filled once
 * by Init.init, sets only typepp and isDecorated, and performSubstitution returns it unchanged.
 */
package silver.compiler.definition.type;

/**
 * The type Integer.
 */
public final class PintType extends NType {
  /**
   * Shared by every Integer type; the slots other than typepp and isDecorated stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  public PintType(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:type:intType"; }
  /**
   * With no children, only the origin differs between the copy and the original.
   */
  @Override public PintType updateOriginInfo(final silver.core.NOriginInfo oi) { return new PintType(oi, isUnique); }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("Integer"); } };
    // Only decoratedType answers true here.
    synthesizedAttributes[Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return false; } };
  }
}
