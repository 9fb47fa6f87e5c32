package silver.compiler.translation.java.core;

/**
 * Attribute numbers of the Java translation grammar and its start-up; it gives the integer literal
 * its translation (an aspect of intConst).
 */
public class Init {
  private static boolean initialized = false;

  // On Expr, in the core grammar's numbering (see definition.core.Init).
  public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr = 4;

  public static void init() {
    if (initialized) return;
    initialized = true;
    silver.compiler.definition.core.Init.init();
    silver.compiler.definition.core.PintConst.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter("Integer.valueOf(" + context.childAsIs(silver.compiler.definition.core.PintConst.i_i) + ")");
  }
}
