package silver.compiler.definition.core;

/**
 * Numbers and start-up of the core classes added for attribute equations (ProductionStmt, DefLHS,
 * QNameAttrOccur, attribute declarations) and for built expressions (applications, lambdas,
 * accesses). It runs Init first.
 */
public class InitAdded {
  private static boolean initialized = false;

  // QNameAttrOccur, inherited.
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur = 0;
  // AppExprs and AppExpr, synthesized.
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr = 0;

  public static void init() {
    if (initialized) return;
    initialized = true;
    Init.init();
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
