package silver.compiler.definition.core;

/**
 * Nonterminal BlockContext: what kind of body an expression sits in (a function, a production,
 * a global); expressions carry it as their frame.
 */
public abstract class NBlockContext extends common.Node {
  /**
   * No inherited attributes, so decorating it supplies none.
   */
  public static final int num_inh_attrs = 0;

  protected NBlockContext(final boolean isUnique) {
    super(isUnique);
  }
}
