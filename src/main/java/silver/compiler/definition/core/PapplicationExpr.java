/*
 * Represents a function call, keeping its two parenthesis tokens as children 1 and 3. Only unparse
 * is defined here: it decorates the function and the arguments and wraps the arguments' unparse in
 * parentheses. Copies share all four child objects and record this node as origin.
 */
package silver.compiler.definition.core;

/**
 * A function application e(es), e.g. f(x, 7).
 */
public final class PapplicationExpr extends NExpr {
  public static final int i_e = 0;
  /**
   * The value is 2, not 1, because the left parenthesis is child 1; the tokens get no constants
   * because no equation reads them.
   */
  public static final int i_es = 2;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Each holds a value or a thunk until its getter forces it and stores the result.
   */
  private Object child_e;
  private Object child_lparen;
  private Object child_es;
  private Object child_rparen;

  public PapplicationExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_lparen, final Object c_es, final Object c_rparen) {
    super(origin, isUnique);
    child_e = c_e;
    child_lparen = c_lparen;
    child_es = c_es;
    child_rparen = c_rparen;
  }
  public final NExpr getChild_e() { return (NExpr)(child_e = common.Util.demand(child_e)); }
  public final TLParen_t getChild_lparen() { return (TLParen_t)(child_lparen = common.Util.demand(child_lparen)); }
  public final NAppExprs getChild_es() { return (NAppExprs)(child_es = common.Util.demand(child_es)); }
  public final TRParen_t getChild_rparen() { return (TRParen_t)(child_rparen = common.Util.demand(child_rparen)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_e();
      case 1: return getChild_lparen();
      case 2: return getChild_es();
      case 3: return getChild_rparen();
      // Positions past 3 have no child.
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:applicationExpr"; }
  @Override public PapplicationExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return new PapplicationExpr(oi, isUnique, child_e, child_lparen, child_es, child_rparen); }
  /** A new application of the same children, its origin pointing at this one. */
  @Override public PapplicationExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    // A non-null redex makes the origin record both this node and redex; otherwise the origin
    // records this node only.
    return updateOriginInfo(redex != null
      ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT)
      : new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT));
  }

  static void initProductionAttributeDefinitions() {
    // No separator is added here: for f(x, 7), e gives f and es gives x, 7 with its own commas, so
    // the result is f(x, 7).
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + "(" + context.childDecorated(i_es).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs) + ")"); } };
  }
}
