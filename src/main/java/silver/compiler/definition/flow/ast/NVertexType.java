package silver.compiler.definition.flow.ast;

/**
 * Nonterminal VertexType: the kind of node a flow vertex hangs off (the forward parent, or a
 * subterm of another vertex type). It has no inherited attributes.
 */
public abstract class NVertexType extends common.Node {
  /**
   * The seven synthesized attributes numbered in Init (vertexName ... eqVertex).
   */
  public static final int num_syn_attrs = 7;
  /**
   * Empty: no inherited attribute occurs on VertexType.
   */
  public static final String[] occurs_inh = new String[]{};
  public static final common.RTTIManager.Nonterminalton<NVertexType> nonterminalton = new common.RTTIManager.Nonterminalton<NVertexType>() {};

  protected NVertexType(final boolean isUnique) {
    super(isUnique);
  }
}
