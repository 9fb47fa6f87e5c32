/*
 * Wraps exactly one child binder and passes everything through it. The inherited binding type,
 * index and final substitution go down to the child. The unparse text, bound names, definitions
 * and translation come back up from it unchanged, while the count is the constant 1. Both equation
 * tables are static and shared by all instances, and initProductionAttributeDefinitions must fill
 * them before use; the child is stored possibly unevaluated and forced on first access.
 */
package silver.compiler.modification.primitivepattern;

/**
 * A single binder v, as in box1(v) -> e.
 */
public final class PoneVarBinder extends NVarBinders {
  /**
   * Child index of the single binder, used both for the child table row and for childDecorated.
   */
  public static final int i_v = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; the row for i_v is sized for the VarBinder inherited attributes and holds
   * the equations that decorate the child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    childInheritedAttributes[i_v] = new common.Lazy[NVarBinder.num_inh_attrs];
  }
  /**
   * Holds the child itself or a thunk until getChild_v demands it; the demanded value then
   * replaces the thunk, so the work happens once.
   */
  private Object child_v;

  public PoneVarBinder(final boolean isUnique, final Object c_v) {
    super(isUnique);
    child_v = c_v;
  }
  public final NVarBinder getChild_v() { return (NVarBinder)(child_v = common.Util.demand(child_v)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_v();
      // Any index other than 0 yields null, since this production has only one child.
      default: return null;
    }
  }
  /**
   * Returns the row for child i; any index other than 0 throws ArrayIndexOutOfBoundsException, as
   * the array has a single row.
   */
  @Override public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:modification:primitivepattern:oneVarBinder"; }

  static void initProductionAttributeDefinitions() {
    // The binder for the first child: its type (the error type if the production has fewer
    // children), its position, and the final substitution.
    childInheritedAttributes[i_v][Init.silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((common.ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).nil()
      ? new silver.compiler.definition.type.PerrorType(null, false) : ((common.ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).head(); } };
    // The child binds at exactly the index the list was given, with no offset added, since it is
    // the first and only binder here.
    childInheritedAttributes[i_v][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders); } };
    childInheritedAttributes[i_v][Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders); } };

    // Each remaining equation returns the decorated child's value for the matching attribute, so a
    // one-binder list unparses, names, defines and translates just as its binder does.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childDecorated(i_v).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder); } };
    synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childDecorated(i_v).synthesized(Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinder); } };
    // A constant rather than a question to the child: one binder counts as one whatever it binds.
    synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return 1; } };
    synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childDecorated(i_v).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder); } };
    synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childDecorated(i_v).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder); } };
  }
}
