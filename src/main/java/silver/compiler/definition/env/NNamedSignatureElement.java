package silver.compiler.definition.env;

/**
 * Nonterminal NamedSignatureElement: one named input or output of a signature.
 */
public abstract class NNamedSignatureElement extends common.Node {
  /**
   * Three slots, elementName, typerep and elementShared, numbered 0 to 2.
   */
  public static final int num_syn_attrs = 3;

  protected NNamedSignatureElement(final boolean isUnique) {
    super(isUnique);
  }
}
