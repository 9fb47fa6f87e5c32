package silver.compiler.definition.core;

/**
 * Nonterminal QNameLookup: the outcome of looking a name up (dcls, found, dcl, fullName, errors).
 * QName's lookupValue gives it undecorated; it is read with synthesized(i).
 */
public abstract class NQNameLookup extends common.Node {
  /**
   * Synthesized indices 0-4 as numbered in Init; no inherited slots are declared.
   */
  public static final int num_syn_attrs = 5;

  protected NQNameLookup(final boolean isUnique) {
    super(isUnique);
  }
}
