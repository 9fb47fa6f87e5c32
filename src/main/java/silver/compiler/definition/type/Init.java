package silver.compiler.definition.type;

/**
 * Attribute numbers of the type grammar (Type, PolyType, Substitution) and its start-up. Type has
 * no inherited attributes: every type is read decorated with none.
 */
public class Init {
  /**
   * This is set before any work is done, so a call back into init during start-up returns at once
   * instead of running again.
   */
  private static boolean initialized = false;

  // Synthesized on Type. 0-7 are used here and by translation.java.type (transType = 7);
  // 8-15 are free for other grammars that add occurrences on Type.
  public static final int silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type = 0;
  public static final int silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type = 1;
  public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type = 2;
  public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = 3;
  public static final int silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type = 4;
  public static final int silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type = 5;
  public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type = 6;

  // Synthesized on PolyType and Substitution.
  public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType = 0;
  public static final int silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution = 0;
  public static final int silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution = 1;

  public static void init() {
    if (initialized) return;
    initialized = true;
    // The core grammar is started before this grammar's productions register their attribute
    // definitions.
    silver.core.Init.init();
    // Each production fills its own synthesizedAttributes table. A slot it does not set stays null
    // in that table.
    PintType.initProductionAttributeDefinitions();
    PstringType.initProductionAttributeDefinitions();
    PnonterminalType.initProductionAttributeDefinitions();
    PvarType.initProductionAttributeDefinitions();
    PdecoratedType.initProductionAttributeDefinitions();
    PfunctionType.initProductionAttributeDefinitions();
    PerrorType.initProductionAttributeDefinitions();
    PmonoType.initProductionAttributeDefinitions();
    Psubstitution.initProductionAttributeDefinitions();
  }
}
