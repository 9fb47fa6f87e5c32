/*
 * Holds the attribute numbers that the typechecking grammar uses on its own TypeCheck and on the
 * core Expr and ProductionStmt, and runs its one-time start-up. Start-up first starts the core
 * grammar, then installs check's equations, then makes intConst and baseExpr pass their inherited
 * downSubst up unchanged as upSubst.
 */
package silver.compiler.analysis.typechecking.core;

/**
 * Attribute numbers of the typechecking grammar and its start-up; it also gives the integer
 * literal and the reference their upSubst (aspects of intConst and baseExpr).
 */
public class Init {
  private static boolean initialized = false;

  /**
   * TypeCheck numbers its inherited and synthesized attributes apart, so downSubst and upSubst can
   * both be 0 without clashing; the numbers fit NTypeCheck's counts of 2 and 4.
   */
  public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck = 0;
  public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck = 1;
  public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck = 0;
  public static final int silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck = 1;
  public static final int silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck = 2;
  public static final int silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck = 3;

  // On Expr and ProductionStmt, in the core grammar's numbering (see definition.core.Init).
  public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr = 6;
  public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr = 7;
  public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr = 3;
  /**
   * ProductionStmt has no isRoot, so the same attribute sits one lower here than on Expr (5 and 6
   * against 6 and 7); always use the constant for the nonterminal at hand.
   */
  public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt = 5;
  public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt = 6;

  public static void init() {
    // The flag is set before the nested calls, so a re-entrant or repeated call returns at once
    // and nothing is written twice.
    if (initialized) return;
    initialized = true;
    // Core starts first, so its tables are filled before the upSubst slots below are written into
    // them.
    silver.compiler.definition.core.Init.init();
    Pcheck.initProductionAttributeDefinitions();
    // A literal or a reference binds no type variable: its upSubst is its downSubst.
    silver.compiler.definition.core.PintConst.synthesizedAttributes[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr); } };
    silver.compiler.definition.core.PbaseExpr.synthesizedAttributes[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr); } };
  }
}
