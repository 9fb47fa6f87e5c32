/*
 * Turns one pattern variable name into three results. Its text serves for unparsing and as the
 * single bound name. It yields a local-value definition pairing the name with the inherited
 * binding type. It also yields a Java line that declares a local and casts the scrutinee's child
 * at bindingIndex to the Java type. The translation applies the final substitution to the binding
 * type before asking for its Java type, so types solved later in checking come out concrete.
 */
package silver.compiler.modification.primitivepattern;

/**
 * A binder that names the matched child n: it declares n as a local value of the child's type, and
 * its translation reads the child into the Java local __pv_n.
 */
public final class PvarVarBinder extends NVarBinder {
  public static final int i_n = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The name, possibly still a thunk; getChild_n demands it once and keeps the result.
   */
  private Object child_n;

  public PvarVarBinder(final boolean isUnique, final Object c_n) {
    super(isUnique);
    child_n = c_n;
  }
  public final common.StringCatter getChild_n() { return (common.StringCatter)(child_n = common.Util.demand(child_n)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_n();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:modification:primitivepattern:varVarBinder"; }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_n); } };
    synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.ConsCell(context.childAsIs(i_n), common.ConsCell.nil); } };
    // The definition carries the binding type without substitution; only the translation applies
    // finalSubst.
    synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.ConsCell(new silver.compiler.definition.env.PvalueDef(false,
      new silver.compiler.definition.env.PlexicalLocalDcl(false, context.childAsIs(i_n), context.inherited(Init.silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder))), common.ConsCell.nil); } };
    // e.g. "final Integer __pv_v = (Integer)scrutinee.childAsIs(0);", the type as the final substitution makes it.
    synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      // Without the substitution, a binding type that is still a type variable would translate to
      // Object, since transType maps every varType to Object.
      final Object type = silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, context.inherited(Init.silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder), context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinder))
        .synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
      // The same type text serves as both the declared type and the cast, and the local is named
      // with the __pv_ prefix that a base reference also uses when it translates the name.
      return new common.StringCatter("final " + type + " __pv_" + context.childAsIs(i_n) + " = (" + type + ")scrutinee.childAsIs(" + context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinder) + ");");
    } };
  }
}
