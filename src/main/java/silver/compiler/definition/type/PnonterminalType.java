/*
 * Defines the nonterminal-type production of Type, whose full name, argument list and data flag
 * are children forced only when first read. Its static equations are installed once by Init.init.
 * They print the name with its arguments, pass the data flag through as isData, and build
 * decoratedType by wrapping the undecorated node with a fresh inherited-set variable.
 * performSubstitution rebuilds it, keeping the name and flag and substituting each type argument,
 * which is how bindings reach the arguments of types such as Maybe<Integer>.
 */
package silver.compiler.definition.type;

/**
 * A nonterminal type by full name, with its type arguments: t:Box, or silver:core:Maybe<Integer>
 * with tyArgs [Integer]. data marks a data nonterminal, matched undecorated.
 */
public final class PnonterminalType extends NType {
  public static final int i_fn = 0;
  public static final int i_tyArgs = 1;
  public static final int i_data = 2;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_fn;
  private Object child_tyArgs;
  /**
   * data arrives either as a thunk or as a Boolean; getChild_data forces it and casts it.
   */
  private Object child_data;

  public PnonterminalType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_tyArgs, final Object c_data) {
    super(origin, isUnique);
    child_fn = c_fn;
    child_tyArgs = c_tyArgs;
    child_data = c_data;
  }
  public final common.StringCatter getChild_fn() { return (common.StringCatter)(child_fn = common.Util.demand(child_fn)); }
  public final common.ConsCell getChild_tyArgs() { return (common.ConsCell)(child_tyArgs = common.Util.demand(child_tyArgs)); }
  public final Boolean getChild_data() { return (Boolean)(child_data = common.Util.demand(child_data)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_fn();
      case 1: return getChild_tyArgs();
      case 2: return getChild_data();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:type:nonterminalType"; }
  @Override public PnonterminalType updateOriginInfo(final silver.core.NOriginInfo oi) { return new PnonterminalType(oi, isUnique, child_fn, child_tyArgs, child_data); }

  static void initProductionAttributeDefinitions() {
    // The full name, then the arguments in angle brackets, separated by spaces.
    synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter(context.childAsIs(i_fn) + (((common.ConsCell)context.childAsIs(i_tyArgs)).nil() ? "" : "<" + NType.ppList(context.childAsIs(i_tyArgs), " ") + ">")); } };
    // isData is the data child unchanged. Besides this production, only errorType sets isData, so
    // for Integer, String, function and decorated types the slot is null.
    synthesizedAttributes[Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_data); } };
    // Each evaluation calls freshInhSet, which draws a new integer from genInt, so decoratedType
    // built on two separate nodes gets two distinct inhs variables. context.undecorate() supplies
    // this type as the te child.
    synthesizedAttributes[Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new PdecoratedType(null, false, context.undecorate(), PfreshInhSet.invoke(context.originCtx)); } };
    // false even for data nonterminals; of the Type productions here, only decoratedType answers
    // true.
    synthesizedAttributes[Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return false; } };
  }
}
