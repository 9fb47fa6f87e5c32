package silver.compiler.definition.env;

/**
 * Nonterminal Def: one definition put in an environment; valueList holds the values it declares.
 */
public abstract class NDef extends common.Node {
  /**
   * One slot, valueList, at index 0 in Init.
   */
  public static final int num_syn_attrs = 1;

  protected NDef(final boolean isUnique) {
    super(isUnique);
  }
}
