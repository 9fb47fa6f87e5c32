package silver.compiler.definition.core;

/**
 * Nonterminal AppExprs: the arguments of an application, in order.
 */
public abstract class NAppExprs extends common.Node {
  /**
   * One synthesized slot, unparse at index 0.
   */
  public static final int num_syn_attrs = 1;

  /** The origin is not kept: nothing reads it. */
  protected NAppExprs(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
  }
}
