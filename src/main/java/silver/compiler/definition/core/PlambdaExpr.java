/*
 * Holds a lambda with one named parameter, its declared type and a body expression, each demanded
 * lazily. unparse rebuilds the source form from the parameter name, the type's pretty print and
 * the body's own unparse. updateOriginInfo and duplicate make copies that carry new origin data.
 */
package silver.compiler.definition.core;

/**
 * A one-parameter lambda (\n::ty -> body), e.g. (\x::Integer -> 0).
 */
public final class PlambdaExpr extends NExpr {
  public static final int i_n = 0;
  public static final int i_ty = 1;
  public static final int i_body = 2;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_n;
  private Object child_ty;
  private Object child_body;

  public PlambdaExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_ty, final Object c_body) {
    super(origin, isUnique);
    child_n = c_n;
    child_ty = c_ty;
    child_body = c_body;
  }
  /**
   * The parameter name is a plain string, not a QName node, so unparse prints it as is instead of
   * decorating it.
   */
  public final common.StringCatter getChild_n() { return (common.StringCatter)(child_n = common.Util.demand(child_n)); }
  public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType)(child_ty = common.Util.demand(child_ty)); }
  public final NExpr getChild_body() { return (NExpr)(child_body = common.Util.demand(child_body)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_n();
      case 1: return getChild_ty();
      case 2: return getChild_body();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:lambdaExpr"; }
  /**
   * Copies pass the stored fields unchanged, so children not yet demanded stay lazy in the copy.
   */
  @Override public PlambdaExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return new PlambdaExpr(oi, isUnique, child_n, child_ty, child_body); }
  /** A new lambda of the same children, its origin pointing at this one. */
  @Override public PlambdaExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    // A non-null redex adds redex origin data; otherwise only this node is recorded as the origin.
    return updateOriginInfo(redex != null
      ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT)
      : new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT));
  }

  static void initProductionAttributeDefinitions() {
    // Wraps the result in parentheses so it can sit inside a larger expression. For example, n
    // "x", a type printing "Integer" and a body "0" give (\x::Integer -> 0); the Java "\\" is a
    // single backslash.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("(\\" + context.childAsIs(i_n) + "::" + context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) + " -> " + context.childDecorated(i_body).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + ")"); } };
  }
}
