/*
 * Holds the slot numbers that the XML AST nonterminals use for their synthesized attributes and
 * locals, and installs the equations and prodletons of the two productions. init must run before
 * any of these nodes is decorated; the static flag makes every later call return at once.
 */
package silver.xml.ast;

/** Attribute numbers of the XML AST, and the start-up that installs its equations. */
public final class Init {
  private static boolean initialized = false;

  /**
   * Locals are numbered per production, so both productions use slot 0 without a clash.
   */
  public static final int count_local__ON__silver_xml_ast_xmlNoDocumentType = 0;
  public static final int count_local__ON__silver_xml_ast_xmlNodeListNil = 0;

  /**
   * Synthesized slots count from 0 per nonterminal and stay below that nonterminal's
   * num_syn_attrs: four for XMLDocumentType, three for XMLNodeList.
   */
  public static final int silver_xml_ast_xmlName__ON__silver_xml_ast_XMLDocumentType = 0;
  public static final int silver_xml_ast_xmlSubNodes__ON__silver_xml_ast_XMLDocumentType = 1;
  public static final int silver_xml_ast_xmlText__ON__silver_xml_ast_XMLDocumentType = 2;
  public static final int silver_xml_ast_xmlUnparse__ON__silver_xml_ast_XMLDocumentType = 3;

  public static final int silver_xml_ast_xmlSubNodeList__ON__silver_xml_ast_XMLNodeList = 0;
  public static final int silver_xml_ast_xmlText__ON__silver_xml_ast_XMLNodeList = 1;
  public static final int silver_xml_ast_xmlUnparse__ON__silver_xml_ast_XMLNodeList = 2;

  /** Runs once; nothing is decorated before it. */
  public static void init() {
    if (initialized) {
      return;
    }
    // The flag is set before any other work, so a call that re-enters init during start-up returns
    // at once instead of recursing.
    initialized = true;
    // Core is set up before these productions install anything.
    silver.core.Init.init();
    PxmlNoDocumentType.initProductionAttributeDefinitions();
    PxmlNodeListNil.initProductionAttributeDefinitions();
    common.RTTIManager.registerProdleton(PxmlNoDocumentType.prodleton);
    common.RTTIManager.registerProdleton(PxmlNodeListNil.prodleton);
  }
}
