package silver.compiler.definition.env;

/**
 * Nonterminal NamedSignature: the named inputs and output of a production or function.
 */
public abstract class NNamedSignature extends common.Node {
  /**
   * Six slots, fullName through contexts, numbered 0 to 5 in Init.
   */
  public static final int num_syn_attrs = 6;

  protected NNamedSignature(final boolean isUnique) {
    super(isUnique);
  }
}
