/*
 * Exercises the flow vertex types and the subterm decoration equation by decorating each node at
 * the top with no inherited attributes and reading synthesized slots by their numbers from Init.
 * Vertices are compared by production name and children. The tests also rebuild both productions
 * from ASTs through their prodletons and check the errors that reify raises. They check too the
 * order of collection pieces and that applying a vertex function keeps its fixed children.
 * Init.init must run before any test, which the BeforeClass method ensures.
 */
package silver.compiler.definition.flow.ast;

import static org.junit.Assert.*;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.Pjust;
import silver.core.PlistAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.core.PstringAST;

public class FlowAstTest {
  static final String FLOW = "silver:compiler:definition:flow:ast:";
  /**
   * Synthesized slot numbers on VertexType, read from Init so they match the installed equations.
   */
  static final int NAME = Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType;
  static final int PP = Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType;
  static final int ISINH = Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType;
  static final int SYN = Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType;
  static final int INH = Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType;
  static final int FWD = Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType;
  static final int EQ = Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType;
  /**
   * These two slots are on FlowDef, not on VertexType.
   */
  static final int CONTRIBS = Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef;
  static final int EDGES = Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef;

  /**
   * Shared by all tests; st is a subterm vertex type over fp with the string children foo:bar and
   * e.
   */
  static final NVertexType fp = new PforwardParentVertexType();
  static final NVertexType st = new PsubtermVertexType(fp, s("foo:bar"), s("e"));

  @BeforeClass public static void init() { Init.init(); }

  static StringCatter s(String x) { return new StringCatter(x); }
  static ConsCell list(Object... xs) { return ConsCell.fromList(Arrays.asList(xs)); }
  /**
   * Each call makes a fresh decoration, so no value is cached from one call to the next.
   */
  static Object syn(Node n, int attr) { return n.decorate(TopNode.singleton, null, null).synthesized(attr); }
  static List<Object> synList(Node n, int attr) { return ((ConsCell) syn(n, attr)).toList(); }
  /**
   * Calls a one-argument function value on a StringCatter, with null for the origin context and
   * for the last argument.
   */
  static Object apply(Object f, String arg) { return ((NodeFactory<?>) f).invoke(null, new Object[]{s(arg)}, null); }

  /** A vertex is its production name and its children: nodes by identity, strings by text. */
  static void assertVertex(Object v, String prod, Object... kids) {
    Node n = (Node) v;
    assertEquals(FLOW + prod, n.getName());
    // The index just past the expected children must give null, so a node with an extra child
    // fails the check.
    assertNull(n.getChild(kids.length));
    for (int i = 0; i < kids.length; i++) {
      // String expectations compare text, as the children are StringCatters; anything else must be
      // the very same object.
      if (kids[i] instanceof String) assertEquals(kids[i], n.getChild(i).toString());
      else assertSame(kids[i], n.getChild(i));
    }
  }

  static NFlowDef decEq(Object parent, ConsCell kids) {
    // Children in order: foo:prodA, foo:NT, the given parent vertex type, foo:baz, and the list of
    // child pairs.
    return new PsubtermDecEq(s("foo:prodA"), s("foo:NT"), parent, s("foo:baz"), kids);
  }
  static ConsCell twoKids() {
    // One child paired with nothing and one with just; assertTwoEdges expects an edge for each of
    // them.
    return list(new Ppair(false, s("c1"), new Pnothing(false)), new Ppair(false, s("c2"), new Pjust(false, s("x"))));
  }
  static void assertTwoEdges(NFlowDef de, NVertexType parent) {
    List<Object> edges = synList(de, EDGES);
    assertEquals(2, edges.size());
    for (int i = 0; i < 2; i++) {
      // Each edge starts at st's own eq vertex and ends at the eq vertex for foo:baz and child c1
      // or c2 under the given parent.
      assertVertex(((Afst) edges.get(i)).getAnno_silver_core_fst(), "subtermEqVertex", fp, "foo:bar", "e");
      assertVertex(((Asnd) edges.get(i)).getAnno_silver_core_snd(), "subtermEqVertex", parent, "foo:baz", "c" + (i + 1));
    }
  }

  /**
   * A production AST whose child ASTs become a cons list, with no annotations.
   */
  static NAST prodAST(String prod, NAST... kids) { return new PnonterminalAST(prod, list((Object[]) kids), ConsCell.nil); }
  static NAST strAST(String x) { return new PstringAST(s(x)); }
  static NAST vertexTypeAST(String prod, String sig) {
    // A subterm vertex type AST whose parent is a forward-parent AST, followed by two string ASTs.
    return prodAST(FLOW + "subtermVertexType", prodAST(FLOW + "forwardParentVertexType"), strAST(prod), strAST(sig));
  }
  static NVertexType reifyVertexType(NAST... kids) {
    // Asks for VertexType with no annotations, so only the child ASTs decide the outcome.
    return PsubtermVertexType.prodleton.reify(null, ConsCell.nil, new BaseTypeRep(FLOW + "VertexType"), kids, new String[0], new NAST[0]);
  }

  // Job 1: the two vertex types and their vertices.
  @Test public void vertexTypes() {
    // The forward-parent type is named forwardParent, pretty-prints with a space, reports false
    // for isInhDefVertex, and gives the shared factory values for its syn and inh vertices.
    assertEquals("forwardParent", syn(fp, NAME).toString());
    assertEquals("forward parent", syn(fp, PP).toString());
    assertEquals(Boolean.FALSE, syn(fp, ISINH));
    assertSame(PforwardParentSynVertex.factory, syn(fp, SYN));
    assertVertex(apply(syn(fp, SYN), "env"), "forwardParentSynVertex", "env");
    assertSame(PlhsInhVertex.factory, syn(fp, INH));
    // Its forward vertex is a localEqVertex on __lhs, and it has no eq vertices.
    assertVertex(syn(fp, FWD), "localEqVertex", "__lhs");
    assertSame(ConsCell.nil, syn(fp, EQ));

    // A subterm type appends its two string children in brackets to its parent's name; name and
    // pretty print agree here.
    assertEquals("forwardParent[foo:bar:e]", syn(st, NAME).toString());
    assertEquals("forwardParent[foo:bar:e]", syn(st, PP).toString());
    assertEquals(Boolean.FALSE, syn(st, ISINH));
    assertVertex(apply(syn(st, SYN), "env"), "subtermSynVertex", fp, "foo:bar", "e", "env");
    assertVertex(apply(syn(st, INH), "env"), "subtermInhVertex", fp, "foo:bar", "e", "env");
    // Its forward vertex is its syn vertex taken at the string forward.
    assertVertex(syn(st, FWD), "subtermSynVertex", fp, "foo:bar", "e", "forward");
    List<Object> eq = synList(st, EQ);
    assertEquals(1, eq.size());
    assertVertex(eq.get(0), "subtermEqVertex", fp, "foo:bar", "e");

    NVertexType nested = new PsubtermVertexType(new PsubtermVertexType(fp, s("p"), s("a")), s("q"), s("b"));
    // Each level of nesting appends one bracket, innermost first.
    assertEquals("forwardParent[p:a][q:b]", syn(nested, NAME).toString());
  }

  // Job 2: the subterm decoration equation.
  @Test public void subtermDecEq() {
    NFlowDef de = decEq(st, twoKids());
    // The equation contributes exactly once, under its first child foo:prodA, with itself as the
    // value.
    List<Object> contribs = synList(de, CONTRIBS);
    assertEquals(1, contribs.size());
    assertEquals("foo:prodA", ((Afst) contribs.get(0)).getAnno_silver_core_fst().toString());
    assertSame(de, ((Asnd) contribs.get(0)).getAnno_silver_core_snd());
    assertTwoEdges(de, st);

    // There are no edges when the parent is the forward-parent type, or when the list of children
    // is empty.
    assertTrue(synList(decEq(fp, twoKids()), EDGES).isEmpty());
    assertTrue(synList(decEq(st, ConsCell.nil), EDGES).isEmpty());
  }

  // Job 3: rebuilding from an AST, positional construction, and the two refusals.
  @Test public void rebuildFromAST() {
    // reify accepts a forward-parent AST as the parent vertex type.
    NVertexType vt = reifyVertexType(prodAST(FLOW + "forwardParentVertexType"), strAST("p"), strAST("s"));
    assertEquals("forwardParent[p:s]", syn(vt, NAME).toString());

    // Each child pair is a pair AST whose fst is a string AST and whose snd is an AST of the
    // nothing or just production.
    NAST pairs = new PlistAST(list(pairAST("c1", prodAST("silver:core:nothing")), pairAST("c2", prodAST("silver:core:just", strAST("x")))));
    NAST[] kids = {strAST("foo:prodA"), strAST("foo:NT"), vertexTypeAST("foo:bar", "e"), strAST("foo:baz"), pairs};
    // Reifying the whole equation from ASTs, nested vertex type and pair list included, gives the
    // same two edges as the directly built one.
    NFlowDef de = PsubtermDecEq.prodleton.reify(null, ConsCell.nil, new BaseTypeRep(FLOW + "FlowDef"), kids, new String[0], new NAST[0]);
    assertEquals(2, synList(de, EDGES).size());

    // constructDirect takes the children positionally and accepts a thunk for the parent;
    // assertTwoEdges then finds the very same st object in each edge.
    NFlowDef direct = PsubtermDecEq.prodleton.constructDirect(new Object[]{s("foo:prodA"), s("foo:NT"), new Thunk<>(() -> st), s("foo:baz"), twoKids()}, new Object[0]);
    assertTwoEdges(direct, st);

    try {
      // Two children where three are required fails the arity check with a plain SilverError.
      reifyVertexType(prodAST(FLOW + "forwardParentVertexType"), strAST("p"));
      fail();
    } catch (SilverError e) {
      assertEquals("Production silver:compiler:definition:flow:ast:subtermVertexType expected 3 child(ren), but got 2.", e.getMessage());
    }
    try {
      // A string AST where a vertex type is required fails inside the reify of that child, and the
      // failure surfaces as a ChildReifyTraceException whose message names the production and
      // contains parent.
      reifyVertexType(strAST("fp"), strAST("p"), strAST("s"));
      fail();
    } catch (ChildReifyTraceException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(FLOW + "subtermVertexType") && e.getMessage().contains("parent"));
    }
  }

  // Rule: a collection's value is its base, then each piece in the order added.
  @Test public void collectionBaseThenPieces() {
    // A piece added before the base still comes after it.
    CAprodGraphContribs ca = new CAprodGraphContribs(CONTRIBS);
    ca.addPiece(ctx -> list(s("b")));
    ca.setBase(ctx -> list(s("a")));
    ca.addPiece(ctx -> list(s("c"), s("d")));
    assertEquals("[a, b, c, d]", ((ConsCell) ca.eval(TopNode.singleton)).toList().toString());
  }

  // Rule: synVertex fixes positions 0-2 to the (lazy) children; each call fills position 3.
  @Test public void partialApplicationKeepsFixedPositions() {
    // assertVertex checks fp by identity, so both calls must see the same object that the thunk
    // yields.
    NVertexType lazy = new PsubtermVertexType(new Thunk<>(() -> fp), new Thunk<>(() -> s("p")), new Thunk<>(() -> s("a")));
    Object f = syn(lazy, SYN);
    assertVertex(apply(f, "x"), "subtermSynVertex", fp, "p", "a", "x");
    assertVertex(apply(f, "y"), "subtermSynVertex", fp, "p", "a", "y");
  }

  // Rule: reify checks the type before the arity; a child's failure is wrapped, keeping its cause.
  @Test public void reifyFailures() {
    try {
      // Asking for FlowDef from a VertexType production fails at unification, before the empty
      // child array is counted.
      PsubtermVertexType.prodleton.reify(null, ConsCell.nil, new BaseTypeRep(FLOW + "FlowDef"), new NAST[0], new String[0], new NAST[0]);
      fail();
    } catch (SilverError e) {
      assertEquals("reify is constructing " + FLOW + "FlowDef, but found " + FLOW + "VertexType production " + FLOW + "subtermVertexType AST.", e.getMessage());
    }
    NAST badParent = prodAST(FLOW + "subtermVertexType", strAST("p"), strAST("s"));
    // Only the nested parent AST is malformed: it has two children where three are required.
    NAST[] kids = {strAST("foo:prodA"), strAST("foo:NT"), badParent, strAST("foo:baz"), new PlistAST(ConsCell.nil)};
    try {
      PsubtermDecEq.prodleton.reify(null, ConsCell.nil, new BaseTypeRep(FLOW + "FlowDef"), kids, new String[0], new NAST[0]);
      fail();
    } catch (ChildReifyTraceException e) {
      // The wrapper keeps the inner arity error as its cause, with the message unchanged.
      assertEquals("Production " + FLOW + "subtermVertexType expected 3 child(ren), but got 2.", e.getCause().getMessage());
    }
  }

  static NAST pairAST(String fst, NAST snd) {
    // A pair AST has no children; fst and snd go in as annotations, each a pair of the annotation
    // name and its AST, in the order that Ppair's reify requires.
    return new PnonterminalAST("silver:core:pair", ConsCell.nil,
        list(new Ppair(false, s("silver:core:fst"), strAST(fst)), new Ppair(false, s("silver:core:snd"), snd)));
  }
}
