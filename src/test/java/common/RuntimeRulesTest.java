/*
 * Checks the runtime rules that generated code relies on. A thunk runs at most once and only when
 * demanded, and an attribute is computed once per decoration. Appending leaves elements unforced,
 * and missing equations raise a SilverError naming the slot and the production. Type unification
 * binds variables, and a forward shares its forwarding node's decorated child and supplies the
 * child's missing inherited attributes.
 */
package common;

import static org.junit.Assert.*;

import org.junit.Test;

import common.exceptions.SilverError;

/** The evaluation rules every job rests on. */
public class RuntimeRulesTest {
  /**
   * Count of the runs of Counted's equation 0, shared by all decorations;
   * attributeComputedOncePerDecoration resets it before use.
   */
  static int runs;

  /** A production with one counted synthesized equation (0), no equation for 1, and one inherited attribute. */
  static final class Counted extends Node {
    @Override
    public String getName() {
      return "test:counted";
    }

    @Override
    public Lazy getSynthesized(int i) {
      // Returning null for every other index is what makes synthesized(1) a missing-equation
      // error.
      return i == 0 ? ctx -> ++runs : null;
    }
  }

  @Test
  public void thunkEvaluatesOnceAndNotWhenBuilt() {
    int[] n = {0};
    // The counter starts at 0, so the first and only evaluation yields 1, and Util.demand on the
    // evaluated thunk returns that 1 without a second run.
    Thunk<Integer> t = new Thunk<>(() -> ++n[0]);
    assertEquals(0, n[0]);
    assertEquals(Integer.valueOf(1), t.eval());
    assertEquals(Integer.valueOf(1), Util.demand(t));
    assertEquals(1, n[0]);
  }

  @Test
  public void attributeComputedOncePerDecoration() {
    runs = 0;
    Node n = new Counted();
    DecoratedNode a = n.decorate(TopNode.singleton, null, null);
    assertEquals(1, a.synthesized(0));
    assertEquals(1, a.synthesized(0));
    // A second decoration of the same node has its own cache, so the equation runs again and the
    // shared counter reads 2.
    assertEquals(2, n.decorate(TopNode.singleton, null, null).synthesized(0));
    // Inherited equations run with the parent as context, once.
    int[] inhRuns = {0};
    // The equation returns its context, so getting a back shows that the parent decoration is the
    // context.
    DecoratedNode b = n.decorate(a, new Lazy[] {ctx -> { inhRuns[0]++; return ctx; }}, null);
    assertSame(a, b.inherited(0));
    assertSame(a, b.inherited(0));
    assertEquals(1, inhRuns[0]);
  }

  @Test
  public void appendCopiesTheLeftSpineAndLeavesElementsUnforced() {
    int[] n = {0};
    ConsCell right = new ConsCell("b", ConsCell.nil);
    // append rebuilds the single left cell and reuses right as its tail without forcing the thunk
    // head; head() then forces it to 1.
    ConsCell l = new ConsCell(new Thunk<Object>(() -> ++n[0]), ConsCell.nil).append(right);
    assertEquals(0, n[0]);
    assertSame(right, l.tail());
    assertEquals(1, l.head());
  }

  @Test
  public void missingEquationsAreErrorsNamingThem() {
    DecoratedNode dn = new Counted().decorate(TopNode.singleton, null, null);
    try {
      dn.synthesized(1);
      fail();
    } catch (SilverError e) {
      assertTrue(e.getMessage(), e.getMessage().contains("synthesized attribute 1") && e.getMessage().contains("test:counted"));
    }
    try {
      // Counted was decorated with no inherited row, so any inherited index is missing.
      dn.inherited(2);
      fail();
    } catch (SilverError e) {
      assertTrue(e.getMessage(), e.getMessage().contains("inherited attribute 2") && e.getMessage().contains("test:counted"));
    }
  }

  @Test
  public void unificationBindsVariablesAndRefusesMismatches() {
    VarTypeRep a = new VarTypeRep();
    TypeRep listOfA = new AppTypeRep(new BaseTypeRep("[]"), a);
    // Unifying [a] with [String] binds a, after which a prints as String and the list prints in
    // bracket form.
    assertTrue(TypeRep.unify(listOfA, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
    assertEquals("String", a.toString());
    assertEquals("[String]", listOfA.toString());
    // a is already bound to String, so it cannot also unify with Integer.
    assertFalse(TypeRep.unify(a, new BaseTypeRep("Integer")));
    // A two-argument function type applied to A, Decorated B and R prints with the result R first
    // and the arguments after ::=.
    assertEquals("(R ::= A Decorated B with {})", new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
        new BaseTypeRep("A")), new DecoratedTypeRep(new BaseTypeRep("B"))), new BaseTypeRep("R")).toString());
  }

  /** A test production: one child with the given row and site, an optional forward, equation 1. */
  static Node node(Object child, Lazy[] row, Lazy site, java.util.function.Function<DecoratedNode, Node> forward, Lazy syn1) {
    // Every child index returns the same child, row and decoration site; only synthesized index 1
    // has an equation.
    return new Node() {
      public String getName() { return "test:node"; }
      public Object getChild(int i) { return child; }
      public Lazy[] getChildInheritedAttributes(int i) { return row; }
      public Lazy getChildDecSite(int i) { return site; }
      public boolean hasForward() { return forward != null; }
      public Node evalForward(DecoratedNode context) { return forward.apply(context); }
      public Lazy getSynthesized(int i) { return i == 1 ? syn1 : null; }
    };
  }

  @Test
  public void forwardAndDecorationSiteShareTheChildAndSupplyItsMissingAttributes() {
    // The forward gets the forwarding node's decorated child through a wrapper and gives it
    // inherited attribute 0 = its own attribute 5, which comes from the forwarding node's parent.
    Node top = node(new Counted(), null, ctx -> ctx.forward().childDecorated(0), ctx -> {
      Node wrapper = new Node() {
        public String getName() { return "test:wrapper"; }
        public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) {
          // Decorating as a site returns the forwarding node's already decorated child, with this
          // row's attributes added, instead of a fresh decoration.
          return ctx.childDecorated(0).decorateAsSite(parent, inhs);
        }
      };
      // Row entry 0 reads the forward's own inherited slot 5, and syn1 reads the shared child's
      // slot 0, so the value passes from the parent through the forward to the child and back up.
      return node(wrapper, new Lazy[] {c -> c.inherited(5)}, null, null, c -> c.childDecorated(0).inherited(0));
    }, null);
    // populateInh builds a six-slot inherited array in which only slot 5 is filled.
    DecoratedNode dn = top.decorate(TopNode.singleton, Util.populateInh(6, new int[] {5}, new Lazy[] {c -> "from above"}), null);
    DecoratedNode e = dn.childDecorated(0);
    assertEquals("from above", e.inherited(0));
    assertEquals("from above", dn.synthesized(1));
    // Both paths reach the same DecoratedNode, so the child is decorated only once.
    assertSame(e, dn.forward().childDecorated(0));
    assertSame(dn, dn.forward().getForwardParent());
  }

  @Test
  public void sharedChildMissingFromTheForwardsRowIsAnErrorNotALoop() {
    // The forward holds the decorated child itself and gives it attribute 0 only.
    Node top = node(new Counted(), null, ctx -> ctx.forward().childDecorated(0),
      ctx -> node(ctx.childDecorated(0), new Lazy[] {c -> "from the forward"}, null, null, null), null);
    // Here the forward holds the decorated child itself rather than a wrapper, with a row for slot
    // 0 only.
    DecoratedNode e = top.decorate(TopNode.singleton, null, null).childDecorated(0);
    assertEquals("from the forward", e.inherited(0));
    try {
      e.inherited(1);
      fail();
    } catch (SilverError x) {
      // Slot 1 is supplied by neither the site nor the forward's row, and the lookup must end in
      // this message rather than bounce between them.
      assertEquals("Missing equation for inherited attribute 1 on production test:counted", x.getMessage());
    }
  }
}
