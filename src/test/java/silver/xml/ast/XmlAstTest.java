/*
 * Tests the two XML AST leaf productions, xmlNoDocumentType and xmlNodeListNil. They check the
 * synthesized attributes these productions give when decorated at the top level, and check
 * rebuilding them through reflection. Attribute indices come from Init, and prodletons are looked
 * up by name. reifyError turns a rejected reify into its error message so tests can compare the
 * exact wording.
 */
package silver.xml.ast;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.PnonterminalAST;

/** The two XML AST ends: their attributes, and rebuilding them by reflection. */
public class XmlAstTest {
  @BeforeClass
  public static void init() {
    // Runs once before all tests, ahead of any read of Init's attribute indices or any lookup of a
    // prodleton by name.
    Init.init();
  }

  static DecoratedNode decorate(common.Node n) {
    // No inherited row and no decoration site, so these leaves must answer every attribute tested
    // without any inherited equation.
    return n.decorate(TopNode.singleton, null, null);
  }

  @Test
  public void noDocumentTypeHasEmptyAttributesAndAnEmptySubNodeList() {
    DecoratedNode dn = decorate(new PxmlNoDocumentType());
    assertEquals(new StringCatter(""), dn.synthesized(Init.silver_xml_ast_xmlName__ON__silver_xml_ast_XMLDocumentType));
    assertEquals("", dn.synthesized(Init.silver_xml_ast_xmlText__ON__silver_xml_ast_XMLDocumentType).toString());
    assertEquals("", dn.synthesized(Init.silver_xml_ast_xmlUnparse__ON__silver_xml_ast_XMLDocumentType).toString());
    // The sub-node attribute is itself an undecorated node; reading its list decorates it with
    // nothing first.
    Object sub = dn.synthesized(Init.silver_xml_ast_xmlSubNodes__ON__silver_xml_ast_XMLDocumentType);
    assertTrue(sub instanceof PxmlNodeListNil);
    // ConsCell.nil is one shared instance, so identity is checked.
    assertSame(ConsCell.nil, ((NXMLNodeList) sub).synthesized(Init.silver_xml_ast_xmlSubNodeList__ON__silver_xml_ast_XMLNodeList));
  }

  @Test
  public void nodeListNilHasTheEmptyListAndEmptyText() {
    DecoratedNode dn = decorate(new PxmlNodeListNil());
    assertSame(ConsCell.nil, dn.synthesized(Init.silver_xml_ast_xmlSubNodeList__ON__silver_xml_ast_XMLNodeList));
    assertEquals("", dn.synthesized(Init.silver_xml_ast_xmlText__ON__silver_xml_ast_XMLNodeList).toString());
    assertEquals("", dn.synthesized(Init.silver_xml_ast_xmlUnparse__ON__silver_xml_ast_XMLNodeList).toString());
  }

  static String reifyError(String prod, String type, NAST[] kids, String[] annos) {
    try {
      // The original AST is null, the rules are empty and the annotation ASTs array matches the
      // names in length but holds only nulls.
      common.RTTIManager.getProdleton(prod).reify(null, ConsCell.nil, new common.BaseTypeRep(type), kids, annos, new NAST[annos.length]);
      // fail throws an AssertionError, which the SilverError catch does not take; the return is
      // never reached but is needed since fail is declared void.
      fail("reify accepted it");
      return null;
    } catch (SilverError e) {
      return e.getMessage();
    }
  }

  @Test
  public void reifyConstructDirectAndFactoryBuildTheNodes() {
    // The AST names the production and has no children and no annotations.
    Object doc = common.Reflection.reify(ConsCell.nil, new common.BaseTypeRep("silver:xml:ast:XMLDocumentType"),
        new PnonterminalAST(new StringCatter("silver:xml:ast:xmlNoDocumentType"), ConsCell.nil, ConsCell.nil));
    assertTrue(doc instanceof PxmlNoDocumentType);
    // A VarTypeRep result type is passed here, where the other reify calls name a concrete type.
    assertTrue(PxmlNodeListNil.prodleton.reify(null, ConsCell.nil, new common.VarTypeRep(), new NAST[0], new String[0], new NAST[0]) instanceof PxmlNodeListNil);
    assertTrue(PxmlNoDocumentType.prodleton.constructDirect(new Object[0], new Object[0]) instanceof PxmlNoDocumentType);
    assertTrue(PxmlNodeListNil.factory.invoke(null, new Object[0], null) instanceof PxmlNodeListNil);

    // Three rejections follow: a production of the wrong nonterminal, one child too many, and an
    // annotation the production lacks.
    assertEquals("reify is constructing silver:xml:ast:XMLNodeList, but found silver:xml:ast:XMLDocumentType production silver:xml:ast:xmlNoDocumentType AST.",
        reifyError("silver:xml:ast:xmlNoDocumentType", "silver:xml:ast:XMLNodeList", new NAST[0], new String[0]));
    NAST kid = new silver.core.PstringAST(new StringCatter("x"));
    assertEquals("Production silver:xml:ast:xmlNodeListNil expected 0 child(ren), but got 1.",
        reifyError("silver:xml:ast:xmlNodeListNil", "silver:xml:ast:XMLNodeList", new NAST[] {kid}, new String[0]));
    assertEquals("Production silver:xml:ast:xmlNoDocumentType expected no annotation(s), but got location.",
        reifyError("silver:xml:ast:xmlNoDocumentType", "silver:xml:ast:XMLDocumentType", new NAST[0], new String[] {"location"}));
  }
}
