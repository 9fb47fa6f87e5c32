/*
 * Represents a use of a name. Decoration passes the expression's env to the name, which looks
 * itself up in it. unparse is the name's unparse, freeVars is a set holding that name, and typerep
 * comes from the declaration the lookup found. A copy shares the name child and records this node
 * as origin.
 */
package silver.compiler.definition.core;

/**
 * A reference to a value by name, e.g. v: its type is that of the declaration the name finds in
 * env. Its upSubst and translation are given by the typechecking and translation grammars.
 */
public final class PbaseExpr extends NExpr {
  public static final int i_qn = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * A single inherited table, for qn, sized to QName's one env slot.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    childInheritedAttributes[i_qn] = new common.Lazy[NQName.num_inh_attrs];
  }
  /**
   * Holds a value or a thunk until getChild_qn forces it and stores the result.
   */
  private Object child_qn;

  public PbaseExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_qn) {
    super(origin, isUnique);
    child_qn = c_qn;
  }
  public final NQName getChild_qn() { return (NQName)(child_qn = common.Util.demand(child_qn)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_qn();
      default: return null;
    }
  }
  @Override public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:baseExpr"; }
  @Override public PbaseExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return new PbaseExpr(oi, isUnique, child_qn); }
  /** A new reference to the same name, its origin pointing at this one. */
  @Override public PbaseExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    // A non-null redex makes the origin record both this node and redex; otherwise it records this
    // node alone.
    return updateOriginInfo(redex != null
      ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT)
      : new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT));
  }

  /**
   * typerep reads lookupValue twice, once for found and once for dcl, then takes the dcl's
   * typeScheme and reads typerep from it as a PolyType. For a name found as an attrDcl with type
   * ty, that is the typerep of monoType(ty).
   */
  static void initProductionAttributeDefinitions() {
    // This is the name's only inherited attribute: the expression's own env, which its lookup
    // reads.
    childInheritedAttributes[i_qn][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr); } };
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childDecorated(i_qn).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName); } };
    synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      // Starts from the empty set and adds the name, so for v the result is {v}.
      final java.util.TreeSet<Object> names = silver.util.treeset.Pempty.invoke(context.originCtx);
      names.add(context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
      return names;
    } };
    // The type of the declaration found; the error type if there is none.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return (Boolean)((common.Node)context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)
      ? ((common.Node)((common.Node)((common.Node)context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))
          .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)
      : new silver.compiler.definition.type.PerrorType(null, false); } };
  }
}
