/*
 * Gives the empty binder list a fixed answer for each of the five synthesized attributes it
 * defines: empty unparse and translation text, no bound names, a count of 0 and no definitions.
 * The equations live in a static table that every instance shares, so
 * initProductionAttributeDefinitions must run before any instance is asked for an attribute, and
 * getSynthesized only reads that table.
 */
package silver.compiler.modification.primitivepattern;

/**
 * No binders, as in box0() -> e: it binds nothing and translates to nothing.
 */
public final class PnilVarBinder extends NVarBinders {
  /**
   * Indexed by the VarBinders attribute numbers from Init; a slot with no equation assigned holds
   * null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  public PnilVarBinder(final boolean isUnique) {
    super(isUnique);
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:modification:primitivepattern:nilVarBinder"; }

  /**
   * Fills the shared table; a second call replaces each equation with one that gives the same
   * result, so repeated calls are harmless.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter(""); } };
    synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return common.ConsCell.nil; } };
    synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return 0; } };
    synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return common.ConsCell.nil; } };
    synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter(""); } };
  }
}
