/*
 * Defines the function-type production of Type, whose output type and parameter list are children
 * forced only when first read. Its static equations are installed once by
 * initProductionAttributeDefinitions during Init.init. They derive arity from the length of the
 * list, hand back the children as outputType and inputTypes, print the signature through
 * NType.ppList, and mark the type as not decorated. performSubstitution rebuilds it with the
 * output substituted and each parameter substituted in order.
 */
package silver.compiler.definition.type;

/**
 * The type of a function or production, (out ::= params): arity, input and output types are read
 * off it.
 */
public final class PfunctionType extends NType {
  public static final int i_out = 0;
  public static final int i_params = 1;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_out;
  private Object child_params;

  public PfunctionType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_out, final Object c_params) {
    super(origin, isUnique);
    child_out = c_out;
    child_params = c_params;
  }
  public final NType getChild_out() { return (NType)(child_out = common.Util.demand(child_out)); }
  /**
   * params must be a cons list of Type; if the thunk yields anything else, the cast fails on first
   * access.
   */
  public final common.ConsCell getChild_params() { return (common.ConsCell)(child_params = common.Util.demand(child_params)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_out();
      case 1: return getChild_params();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:type:functionType"; }
  @Override public PfunctionType updateOriginInfo(final silver.core.NOriginInfo oi) { return new PfunctionType(oi, isUnique, child_out, child_params); }

  static void initProductionAttributeDefinitions() {
    // Arity is the length of the parameter list: (String ::= Integer String) has arity 2, and a
    // function with no parameters has arity 0.
    synthesizedAttributes[Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return Integer.valueOf(((common.ConsCell)context.childAsIs(i_params)).length()); } };
    // outputType and inputTypes return the stored children themselves rather than copies, since
    // types are shared.
    synthesizedAttributes[Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_out); } };
    synthesizedAttributes[Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_params); } };
    // Example: output Integer with parameters String and Integer prints as (Integer ::= String
    // Integer). With no parameters, ppList returns an empty string, so the text is (Integer ::= ).
    synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("(" + ((NType)context.childAsIs(i_out)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) + " ::= " + NType.ppList(context.childAsIs(i_params), " ") + ")"); } };
    synthesizedAttributes[Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return false; } };
  }
}
