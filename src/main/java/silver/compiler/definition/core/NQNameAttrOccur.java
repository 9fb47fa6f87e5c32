package silver.compiler.definition.core;

/**
 * Nonterminal QNameAttrOccur: the attribute named in an equation or an access, e.g. val in
 * top.val. Synthesized 0-39 belong to the core grammars, 40-49 to implicit_monads.
 */
public abstract class NQNameAttrOccur extends common.Node {
  public static final int num_inh_attrs = 1;
  /**
   * There is room for synthesized indices 0-49, but core uses only 0 and 1.
   */
  public static final int num_syn_attrs = 50;

  protected NQNameAttrOccur(final boolean isUnique) {
    super(isUnique);
  }
}
