package silver.compiler.analysis.typechecking.core;

/**
 * Nonterminal TypeCheck: a comparison of two types, decorated with downSubst and finalSubst.
 */
public abstract class NTypeCheck extends common.Node {
  /**
   * Two inherited slots (0-1) and four synthesized (0-3), as numbered in Init.
   */
  public static final int num_inh_attrs = 2;
  public static final int num_syn_attrs = 4;

  protected NTypeCheck(final boolean isUnique) {
    super(isUnique);
  }
}
