package silver.xml.ast;

/** Nonterminal of the declaration at the top of an XML document: its name, sub-nodes, text and unparse. */
public abstract class NXMLDocumentType extends common.Node {
  public static final int num_inh_attrs = 0;
  /**
   * One slot for each Init constant on this nonterminal, 0 to 3.
   */
  public static final int num_syn_attrs = 4;
  /**
   * There are no inherited attributes, so this array is empty.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final common.RTTIManager.Nonterminalton<NXMLDocumentType> nonterminalton = new common.RTTIManager.Nonterminalton<NXMLDocumentType>() {};

  protected NXMLDocumentType(final boolean isUnique) {
    super(isUnique);
  }
}
