/*
 * Runs a small demonstration: it starts the XML grammar, decorates an XML document type node that
 * names no document type, and prints four of its synthesized attributes. It then maps Integer
 * toString over a two-argument adding function and applies the result to 3 and 4.
 */
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import silver.xml.ast.Init;
import silver.xml.ast.PxmlNoDocumentType;

/** Decorates an XML document type with none given and maps a two-argument function. */
public class Example {
  public static void main(String[] args) {
    // Must come first, because it fills the attribute tables that decorate and synthesized read.
    Init.init();
    // Decorated at the top of a tree with no inherited attributes, so only equations that need
    // none can be read.
    DecoratedNode doc = new PxmlNoDocumentType().decorate(TopNode.singleton, null, null);
    System.out.println("xmlName     = \"" + doc.synthesized(Init.silver_xml_ast_xmlName__ON__silver_xml_ast_XMLDocumentType) + "\"");
    System.out.println("xmlSubNodes = " + doc.synthesized(Init.silver_xml_ast_xmlSubNodes__ON__silver_xml_ast_XMLDocumentType).getClass().getSimpleName());
    System.out.println("xmlText     = \"" + doc.synthesized(Init.silver_xml_ast_xmlText__ON__silver_xml_ast_XMLDocumentType) + "\"");
    System.out.println("xmlUnparse  = \"" + doc.synthesized(Init.silver_xml_ast_xmlUnparse__ON__silver_xml_ast_XMLDocumentType) + "\"");

    OriginContext ctx = TopNode.singleton.originCtx;
    NodeFactory<Object> add = new NodeFactory<Object>() {
      public Object invoke(OriginContext c, Object[] a, Object[] named) {
        // Forces each argument and unboxes it; for 3 and 4 this gives 7.
        return (Integer) Util.demandIndex(a, 0) + (Integer) Util.demandIndex(a, 1);
      }
    };
    Object toString = new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString();
    NodeFactory<?> mapped = (NodeFactory<?>) new silver.core.Isilver_core_Functor_Fn_2__a0_a1().getMember_map().invoke(ctx, new Object[] {toString, add}, null);
    System.out.println("map(toString, a + b)(3, 4) = \"" + mapped.invoke(ctx, new Object[] {3, 4}, null) + "\"");
  }
}
