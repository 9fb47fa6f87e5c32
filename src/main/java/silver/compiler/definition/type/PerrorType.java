package silver.compiler.definition.type;

/**
 * The type of something that could not be typed (such as the bogus signature of an undeclared
 * name). It unifies with every type, so one mistake is reported once.
 */
public final class PerrorType extends NType {
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  public PerrorType(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:type:errorType"; }
  /**
   * There are no children, so only the origin changes.
   */
  @Override public PerrorType updateOriginInfo(final silver.core.NOriginInfo oi) { return new PerrorType(oi, isUnique); }

  static void initProductionAttributeDefinitions() {
    // Shown as <err> in messages. For example, a function whose output could not be typed prints
    // as "(<err> ::= Integer)".
    synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("<err>"); } };
    // Counted as data, so a pattern on an undeclared name expects the scrutinee type as it is and
    // adds no type error of its own.
    synthesizedAttributes[Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return true; } };
    // False, so an error type is not taken as a decorated tree.
    synthesizedAttributes[Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return false; } };
  }
}
