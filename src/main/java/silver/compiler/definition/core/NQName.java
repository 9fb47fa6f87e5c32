package silver.compiler.definition.core;

/**
 * Nonterminal QName: a name in the source, looked up in its inherited env.
 */
public abstract class NQName extends common.Node {
  /**
   * Inherited env at 0; synthesized name, unparse, lookupValue and nameLoc at 0-3.
   */
  public static final int num_inh_attrs = 1;
  public static final int num_syn_attrs = 4;

  protected NQName(final boolean isUnique) {
    super(isUnique);
  }
}
