package silver.compiler.definition.core;

/**
 * Nonterminal AppExpr: one argument of an application.
 */
public abstract class NAppExpr extends common.Node {
  /**
   * One synthesized slot, unparse at index 0.
   */
  public static final int num_syn_attrs = 1;

  /** The origin is not kept: nothing reads it. */
  protected NAppExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
  }
}
