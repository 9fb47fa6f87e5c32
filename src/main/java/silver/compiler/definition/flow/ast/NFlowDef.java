package silver.compiler.definition.flow.ast;

/**
 * Nonterminal FlowDef: one flow definition of a production. It has no inherited attributes.
 */
public abstract class NFlowDef extends common.Node {
  /**
   * The two synthesized attributes numbered in Init (prodGraphContribs, flowEdges).
   */
  public static final int num_syn_attrs = 2;
  /**
   * Empty: no inherited attribute occurs on FlowDef.
   */
  public static final String[] occurs_inh = new String[]{};
  public static final common.RTTIManager.Nonterminalton<NFlowDef> nonterminalton = new common.RTTIManager.Nonterminalton<NFlowDef>() {};

  protected NFlowDef(final boolean isUnique) {
    super(isUnique);
  }
}
