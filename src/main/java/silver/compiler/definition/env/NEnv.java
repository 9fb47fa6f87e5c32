package silver.compiler.definition.env;

/**
 * Nonterminal Env: what is declared where. valueTree holds its value scopes, innermost first.
 */
public abstract class NEnv extends common.Node {
  /**
   * One slot, valueTree, at index 0 in Init.
   */
  public static final int num_syn_attrs = 1;

  protected NEnv(final boolean isUnique) {
    super(isUnique);
  }
}
