package silver.compiler.modification.primitivepattern;

/**
 * Nonterminal VarBinder: one element of VarBinders, binding the matched node's child at
 * bindingIndex, of type bindingType.
 */
public abstract class NVarBinder extends common.Node {
  /**
   * Child rows built for a VarBinder are sized by num_inh_attrs.
   */
  public static final int num_inh_attrs = 3;
  public static final int num_syn_attrs = 4;

  protected NVarBinder(final boolean isUnique) {
    super(isUnique);
  }
}
