package silver.compiler.definition.core;

/**
 * Nonterminal DefLHS: the left of an attribute equation, e.g. top in top.val = e;.
 */
public abstract class NDefLHS extends common.Node {
  /**
   * No inherited slots; one synthesized slot, unparse at 0.
   */
  public static final int num_inh_attrs = 0;
  public static final int num_syn_attrs = 1;

  protected NDefLHS(final boolean isUnique) {
    super(isUnique);
  }
}
