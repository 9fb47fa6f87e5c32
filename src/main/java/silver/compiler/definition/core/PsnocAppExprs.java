/*
 * Builds argument lists as a left-nested chain in which es holds all earlier arguments and e holds
 * the last. As built by mkFunctionInvocation, n arguments become n-1 snoc nodes over one
 * oneAppExprs. unparse joins the prefix's unparse and the last argument's unparse with a comma and
 * a space.
 */
package silver.compiler.definition.core;

/**
 * The arguments es followed by one more, e.
 */
public final class PsnocAppExprs extends NAppExprs {
  public static final int i_es = 0;
  public static final int i_e = 1;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_es;
  private Object child_e;

  public PsnocAppExprs(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_es, final Object c_e) {
    super(origin, isUnique);
    child_es = c_es;
    child_e = c_e;
  }
  /**
   * es is itself an argument list: either this production or, as mkFunctionInvocation builds it,
   * oneAppExprs.
   */
  public final NAppExprs getChild_es() { return (NAppExprs)(child_es = common.Util.demand(child_es)); }
  public final NAppExpr getChild_e() { return (NAppExpr)(child_e = common.Util.demand(child_e)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_es();
      case 1: return getChild_e();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:snocAppExprs"; }

  static void initProductionAttributeDefinitions() {
    // Unparses es first, recursively; e.g. a prefix printing "a, b" and a last argument "c" give
    // "a, b, c".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter(context.childDecorated(i_es).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs) + ", " + context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr)); } };
  }
}
