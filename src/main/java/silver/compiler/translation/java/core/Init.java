package silver.compiler.translation.java.core;

/**
 * Attribute numbers of the Java translation grammar and its start-up; it gives the integer literal
 * and the reference their translation (aspects of intConst and baseExpr).
 */
public class Init {
  private static boolean initialized = false;

  // On Expr, in the core grammar's numbering (see definition.core.Init).
  public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr = 4;

  public static void init() {
    // Guards against repeat calls from other Inits, so these aspects are written only once.
    if (initialized) return;
    initialized = true;
    // The core grammar is initialized first, so its own definitions are in place before these
    // aspects are added to its arrays.
    silver.compiler.definition.core.Init.init();
    // For example, 3 becomes Integer.valueOf(3), boxed to match the Integer locals that binders
    // declare for intType.
    silver.compiler.definition.core.PintConst.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("Integer.valueOf(" + context.childAsIs(silver.compiler.definition.core.PintConst.i_i) + ")"); } };
    // A reference names the Java local of the declaration found (a pattern variable v is __pv_v,
    // see varVarBinder); the values a body can name here are the variables its pattern binds.
    silver.compiler.definition.core.PbaseExpr.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("__pv_"
      + ((common.Node)context.childDecorated(silver.compiler.definition.core.PbaseExpr.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)); } };
  }
}
