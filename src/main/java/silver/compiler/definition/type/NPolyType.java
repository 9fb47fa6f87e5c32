package silver.compiler.definition.type;

/**
 * Nonterminal PolyType: the type scheme of a declaration; typerep is its type.
 */
public abstract class NPolyType extends common.Node {
  /**
   * Only typerep, at index 0. This sizes each production's attribute table.
   */
  public static final int num_syn_attrs = 1;

  protected NPolyType(final boolean isUnique) {
    super(isUnique);
  }
}
