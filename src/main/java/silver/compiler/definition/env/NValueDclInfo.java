package silver.compiler.definition.env;

/**
 * Nonterminal ValueDclInfo: the declaration of a value (production, function, local): its fullName, namedSignature and typeScheme.
 */
public abstract class NValueDclInfo extends common.Node {
  /**
   * Three slots, namedSignature, fullName and typeScheme, numbered 0 to 2.
   */
  public static final int num_syn_attrs = 3;

  protected NValueDclInfo(final boolean isUnique) {
    super(isUnique);
  }
}
