/*
 * Splits the list-level inherited attributes between the head binder and the rest of the list, and
 * joins their synthesized results. The head takes the first of bindingTypes and the current
 * bindingIndex; the tail takes the remaining types and the index plus one, so each binder lines up
 * with the child at its position. An empty bindingTypes stays empty down the tail, so every binder
 * past the last child gets the error type. finalSubst is passed unchanged to both, and names, defs
 * and translations are concatenated head first.
 */
package silver.compiler.modification.primitivepattern;

/**
 * A binder v followed by more binders vs, as in box2(v, u) -> e: v binds the child at
 * bindingIndex, vs the next ones.
 */
public final class PconsVarBinder extends NVarBinders {
  /**
   * Child indices shared by getChild, childDecorated and the childInheritedAttributes rows.
   */
  public static final int i_v = 0;
  public static final int i_vs = 1;
  /**
   * Synthesized equations of this production, indexed by the VarBinders numbering.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, each sized by that child's own inherited numbering: VarBinder's for v,
   * VarBinders's for vs.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    // Rows are allocated in the static initializer so initProductionAttributeDefinitions can store
    // equations into them by index.
    childInheritedAttributes[i_v] = new common.Lazy[NVarBinder.num_inh_attrs];
    childInheritedAttributes[i_vs] = new common.Lazy[NVarBinders.num_inh_attrs];
  }
  private Object child_v;
  private Object child_vs;

  public PconsVarBinder(final boolean isUnique, final Object c_v, final Object c_vs) {
    super(isUnique);
    child_v = c_v;
    child_vs = c_vs;
  }
  /**
   * Getters store the demanded child back in its field, so later calls reuse it.
   */
  public final NVarBinder getChild_v() { return (NVarBinder)(child_v = common.Util.demand(child_v)); }
  public final NVarBinders getChild_vs() { return (NVarBinders)(child_vs = common.Util.demand(child_vs)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_v();
      case 1: return getChild_vs();
      default: return null;
    }
  }
  @Override public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:modification:primitivepattern:consVarBinder"; }

  static void initProductionAttributeDefinitions() {
    // The binder for the first child: its type (the error type if the production has fewer
    // children), its position, and the final substitution.
    childInheritedAttributes[i_v][Init.silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((common.ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).nil()
      ? new silver.compiler.definition.type.PerrorType(null, false) : ((common.ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).head(); } };
    // The head binder's position is the list's own bindingIndex.
    childInheritedAttributes[i_v][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders); } };
    // Every binder sees the same finalSubst, passed down unchanged.
    childInheritedAttributes[i_v][Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders); } };

    // The rest bind the following children.
    childInheritedAttributes[i_vs][Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((common.ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).nil()
      ? common.ConsCell.nil : ((common.ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).tail(); } };
    // The tail starts one position later: if the list receives 0, v of box2(v, u) binds child 0
    // and u binds child 1.
    childInheritedAttributes[i_vs][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return (Integer)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders) + 1; } };
    childInheritedAttributes[i_vs][Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders); } };
    // unparse joins v's text and the tail's with ", " between them; what follows the last binder
    // comes from the tail's own unparse.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter(context.childDecorated(i_v).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder) + ", " + context.childDecorated(i_vs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders)); } };
    // boundNames lists v's names before the tail's, keeping the children's order.
    synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((common.ConsCell)context.childDecorated(i_v).synthesized(Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinder)).append(((common.ConsCell)context.childDecorated(i_vs).synthesized(Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders))); } };
    // The count adds one per cons cell to what the tail reports; for box2(v, u) it is 1 + (1 + the
    // count of the list after u).
    synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return 1 + (Integer)context.childDecorated(i_vs).synthesized(Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders); } };
    // defs are concatenated in the same head-first order, so v's definitions precede u's.
    synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((common.ConsCell)context.childDecorated(i_v).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder)).append(((common.ConsCell)context.childDecorated(i_vs).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders))); } };
    // Translations are joined with a single space, v's first.
    synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter(context.childDecorated(i_v).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder) + " " + context.childDecorated(i_vs).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders)); } };
  }
}
