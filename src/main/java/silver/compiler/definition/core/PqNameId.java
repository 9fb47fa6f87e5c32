/*
 * Holds a name as one string child. name and unparse both return that string unchanged.
 * lookupValue builds a customLookup of kind "value" whose declarations come from a deferred env
 * search.
 */
package silver.compiler.definition.core;

/**
 * A name as written, e.g. box0; lookupValue looks it up among the values of its inherited env.
 */
public final class PqNameId extends NQName {
  public static final int i_name = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_name;

  public PqNameId(final boolean isUnique, final Object c_name) {
    super(isUnique);
    child_name = c_name;
  }
  public final common.StringCatter getChild_name() { return (common.StringCatter)(child_name = common.Util.demand(child_name)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_name();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:qNameId"; }

  static void initProductionAttributeDefinitions() {
    // No qualification is stripped or added: name is the raw string.
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_name); } };
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_name); } };
    // Errors of the lookup are attached to this name.
    synthesizedAttributes[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new PcustomLookup(false, new common.StringCatter("value"),
      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return silver.compiler.definition.env.PgetValueDcl.invoke(context.originCtx, context.childAsIs(i_name), context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)); } }),
      context.childAsIs(i_name), context); } };
  }
}
