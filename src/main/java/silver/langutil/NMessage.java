package silver.langutil;

/**
 * Nonterminal Message: a diagnostic; message is its text.
 */
public abstract class NMessage extends common.Node {
  /**
   * Sizes each production's synthesized table; message takes slot 0.
   */
  public static final int num_syn_attrs = 1;

  protected NMessage(final boolean isUnique) {
    super(isUnique);
  }
}
