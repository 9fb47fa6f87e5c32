/*
 * Holds the core grammar's attribute numbers, kept per nonterminal and per direction, and runs its
 * one-time start-up. Start-up starts the base grammars first, then has each listed production fill
 * its static equation tables. The equations are lazies, so they read other grammars' tables only
 * when evaluated, not when installed. Other grammars, such as typechecking, call init first and
 * then add their own equations to the same tables.
 */
package silver.compiler.definition.core;

/**
 * Attribute numbers of the core grammar and its start-up. Expr and ProductionStmt take their
 * attributes from several grammars in one numbering: 0-39 for core, type, env, typechecking and
 * translation, 40-49 for implicit_monads, 50-59 for flow.env and copper.
 */
public class Init {
  /**
   * Set before the nested calls, so a re-entrant or repeated call returns at once and no table is
   * filled twice.
   */
  private static boolean initialized = false;

  // Expr, inherited (typechecking.core: downSubst 6, finalSubst 7).
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr = 0;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr = 1;
  public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr = 2;
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr = 3;
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr = 4;
  public static final int silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr = 5;
  // Expr, synthesized (typechecking.core: upSubst 3; translation.java.core: translation 4).
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Expr = 0;
  /**
   * Indices 3 and 4 are taken by other grammars, so a new synthesized attribute on Expr must avoid
   * them as well.
   */
  public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr = 1;
  public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr = 2;

  // ProductionStmt, inherited (typechecking.core: downSubst 5, finalSubst 6).
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt = 0;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt = 1;
  public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt = 2;
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt = 3;
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt = 4;
  // ProductionStmt, synthesized.
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt = 0;
  public static final int silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt = 1;
  public static final int silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt = 2;
  public static final int silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt = 3;

  // DefLHS and QNameAttrOccur, synthesized.
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur = 0;
  public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur = 1;

  // QName: inherited env; synthesized name, unparse, lookupValue, nameLoc.
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName = 0;
  /**
   * QName's single inherited attribute and its four synthesized ones, 0 to 3, fit its counts of 1
   * and 4.
   */
  public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QName = 1;
  public static final int silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName = 2;
  public static final int silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName = 3;

  // QNameLookup, synthesized.
  public static final int silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup = 0;
  public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup = 1;
  public static final int silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup = 2;
  public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup = 3;
  public static final int silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup = 4;

  // QNameAttrOccur, inherited.
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur = 0;
  // AppExprs and AppExpr, synthesized.
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr = 0;

  /**
   * Idempotent; the grammars whose numbers and tables these productions read are started before
   * the productions install their equations.
   */
  public static void init() {
    if (initialized) return;
    initialized = true;
    silver.core.Init.init();
    silver.langutil.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.env.Init.init();
    // For access, applicationExpr, attrDcl and baseExpr, each call fills only that production's
    // own static tables, so their order here does not matter.
    PqNameId.initProductionAttributeDefinitions();
    PcustomLookup.initProductionAttributeDefinitions();
    PintConst.initProductionAttributeDefinitions();
    PbaseExpr.initProductionAttributeDefinitions();
    PconcreteDefLHS.initProductionAttributeDefinitions();
    PqNameAttrOccur.initProductionAttributeDefinitions();
    PattrDcl.initProductionAttributeDefinitions();
    PerrorAttributeDef.initProductionAttributeDefinitions();
    PapplicationExpr.initProductionAttributeDefinitions();
    PoneAppExprs.initProductionAttributeDefinitions();
    PsnocAppExprs.initProductionAttributeDefinitions();
    PpresentAppExpr.initProductionAttributeDefinitions();
    PlambdaExpr.initProductionAttributeDefinitions();
    Paccess.initProductionAttributeDefinitions();
  }
}
