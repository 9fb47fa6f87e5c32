package silver.xml.ast;

/** Nonterminal of a list of XML nodes: its sub-node list, text and unparse. */
public abstract class NXMLNodeList extends common.Node {
  public static final int num_inh_attrs = 0;
  /**
   * One slot for each Init constant on this nonterminal, 0 to 2.
   */
  public static final int num_syn_attrs = 3;
  /**
   * There are no inherited attributes, so this array is empty.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final common.RTTIManager.Nonterminalton<NXMLNodeList> nonterminalton = new common.RTTIManager.Nonterminalton<NXMLNodeList>() {};

  protected NXMLNodeList(final boolean isUnique) {
    super(isUnique);
  }
}
