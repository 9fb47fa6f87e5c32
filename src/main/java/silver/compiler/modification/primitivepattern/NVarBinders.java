package silver.compiler.modification.primitivepattern;

/**
 * Nonterminal VarBinders: the variables a production pattern binds to the matched node's children,
 * one per child in order. The pattern gives it the children's types (bindingTypes), the position
 * of its first binder (bindingIndex), the children's names and declaration, env and finalSubst.
 */
public abstract class NVarBinders extends common.Node {
  /**
   * Rows for the nested vs are sized by num_inh_attrs, so this count must cover every VarBinders
   * inherited index.
   */
  public static final int num_inh_attrs = 6;
  public static final int num_syn_attrs = 5;

  protected NVarBinders(final boolean isUnique) {
    super(isUnique);
  }
}
