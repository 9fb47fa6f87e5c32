/*
 * Wraps one expression as a function argument and gives it an unparse equal to the expression's.
 */
package silver.compiler.definition.core;

/**
 * An argument given as the expression e.
 */
public final class PpresentAppExpr extends NAppExpr {
  public static final int i_e = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_e;

  public PpresentAppExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e) {
    super(origin, isUnique);
    child_e = c_e;
  }
  /**
   * mkFunctionInvocation passes a Thunk as this child, so the argument expression is produced only
   * when demanded here.
   */
  public final NExpr getChild_e() { return (NExpr)(child_e = common.Util.demand(child_e)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_e();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:presentAppExpr"; }

  static void initProductionAttributeDefinitions() {
    // Decorates the expression child and reads its Expr unparse; e.g. an argument 7 prints as "7".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr); } };
  }
}
