package silver.compiler.definition.type;

/**
 * Nonterminal Substitution: the result of unification, threaded through type checking.
 */
public abstract class NSubstitution extends common.Node {
  /**
   * This sizes the tables for substList (0) and failure (1).
   */
  public static final int num_syn_attrs = 2;

  protected NSubstitution(final boolean isUnique) {
    super(isUnique);
  }
}
