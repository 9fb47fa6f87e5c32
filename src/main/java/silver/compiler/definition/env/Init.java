/*
 * Numbers the synthesized attributes of the environment grammar and installs their equations. Each
 * nonterminal counts its own slots from 0, so the same number on Env, Def, ValueDclInfo,
 * NamedSignature and NamedSignatureElement never clashes. Every production's getSynthesized
 * indexes its table with these constants, and init() fills those tables once.
 */
package silver.compiler.definition.env;

/**
 * Attribute numbers of the environment grammar and its start-up.
 */
public class Init {
  /**
   * Guards init() against running twice; it is set before any nested init runs, so a re-entrant
   * call returns at once.
   */
  private static boolean initialized = false;

  /**
   * Env and Def each have one synthesized attribute, matching num_syn_attrs = 1, so each sits in
   * slot 0.
   */
  public static final int silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env = 0;
  public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def = 0;

  public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo = 0;
  public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo = 1;
  public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo = 2;

  /**
   * freeVariables and contexts come from the type grammar but occur on NamedSignature, so they are
   * numbered here too (slots 4 and 5 of the six).
   */
  public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = 0;
  public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature = 1;
  public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = 2;
  public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = 3;
  public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature = 4;
  public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature = 5;

  public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = 0;
  public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = 1;
  public static final int silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement = 2;

  /**
   * Must run before any attribute is read: until then every synthesizedAttributes entry is null
   * and evaluation fails. The type grammar is set up first.
   */
  public static void init() {
    if (initialized) return;
    initialized = true;
    silver.compiler.definition.type.Init.init();
    PemptyEnv.initProductionAttributeDefinitions();
    PnewScopeEnv.initProductionAttributeDefinitions();
    PoccursEnv.initProductionAttributeDefinitions();
    PvalueDef.initProductionAttributeDefinitions();
    PprodDcl.initProductionAttributeDefinitions();
    PfunDcl.initProductionAttributeDefinitions();
    PlexicalLocalDcl.initProductionAttributeDefinitions();
    PnamedSignature.initProductionAttributeDefinitions();
    PnamedSignatureElement.initProductionAttributeDefinitions();
  }
}
