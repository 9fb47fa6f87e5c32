/*
 * Wraps a single ValueDclInfo as a Def so that newScopeEnv can put it into a scope. Its one
 * equation returns that declaration as a one-element valueList.
 */
package silver.compiler.definition.env;

/**
 * A definition of one value.
 */
public final class PvalueDef extends NDef {
  public static final int i_dcl = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_dcl;

  public PvalueDef(final boolean isUnique, final Object c_dcl) {
    super(isUnique);
    child_dcl = c_dcl;
  }
  public final NValueDclInfo getChild_dcl() { return (NValueDclInfo)(child_dcl = common.Util.demand(child_dcl)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_dcl();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:env:valueDef"; }

  static void initProductionAttributeDefinitions() {
    // A one-element list, so each valueDef adds exactly one declaration under its short name when
    // newScopeEnv walks valueList.
    synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.ConsCell(context.childAsIs(i_dcl), common.ConsCell.nil); } };
  }
}
