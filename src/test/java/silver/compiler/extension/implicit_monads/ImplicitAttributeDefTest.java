/*
 * Tests the implicit synthesized and inherited attribute definitions, and the restricted inherited
 * one, by building statements of the form top.a = e and decorating them with one shared set of
 * inherited values. Each test then checks the statement's unparse, its errors and the node it
 * forwards to. The @BeforeClass fixture builds the environment, the Maybe<Integer> type, the
 * sentinel values and the decorated left-hand side dl once, and every test reads these static
 * fields, so fixture must run first; McaseBindsAppsTest also calls it for that reason. Three
 * shared check methods run one job each, and both attribute kinds use them, each passing its own
 * production factory or checkE local index.
 */
package silver.compiler.extension.implicit_monads;

import static org.junit.Assert.*;

import java.util.List;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import silver.compiler.definition.core.*;
import silver.compiler.definition.env.*;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.type.*;

/**
 * The jobs of the implicit and restricted attribute definitions, as a production body would use
 * them: dl.attr = e; with dl = top, decorated with an environment where silver:core:Maybe is a
 * monad, m :: Maybe<Integer> a value, val, inh, imp implicit Maybe<Integer> attributes and r an
 * explicit Integer one; downSubst and finalSubst empty, sentinels for the other attributes.
 */
public class ImplicitAttributeDefTest {
  /**
   * Index of Expr's unparse, read by the unparse helper; statements use the ProductionStmt index
   * written out in the tests instead.
   */
  static final int UNPARSE = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
  static final int ERRORS = silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt;
  /**
   * Index of the checkE local on each statement kind, read with localDecorated; each statement has
   * its own index, so the wrong one cannot be swapped in.
   */
  static final int CHECKE_SYN = Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef;
  static final int CHECKE_INH = Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef;
  // The statement's inherited attributes, each given an Expr (the same names on Expr) the same value.
  static final int[] STMT_INHS = {
    silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt,
    silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt,
    silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt,
    silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt,
    silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt,
    silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt,
    silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt,
    silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt};
  /**
   * Parallel to STMT_INHS and to sentinels: position i in all three is the same attribute, and the
   * loops in the tests rely on that order. Position 6 is downSubst and position 7 is finalSubst.
   */
  static final int[] EXPR_INHS = {
    silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr,
    silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr,
    silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr,
    silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr,
    silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr,
    silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr,
    silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr,
    silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr};
  /**
   * mDownSubst, expectedMonad and isRoot on Expr are checked only on what checkE inherits, or on e
   * in the restricted case.
   */
  static final int MDOWN = Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr;
  static final int EXPECTED = Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr;
  static final int ISROOT = silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr;
  /**
   * The tests expect these four to be nothing, false, nothing and the empty list, in this order.
   */
  static final int[] FLOW_INHS = { // decSiteVertexInfo, alwaysDecorated, appDecSiteVertexInfo, dispatchFlowDeps
    silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr,
    silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr,
    silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr,
    silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr};

  /**
   * Shared fixture state. It is set once by fixture and only read afterwards, by this class and by
   * McaseBindsAppsTest through a static import.
   */
  static NType maybeInt;
  static NEnv env;
  static DecoratedNode dl;
  static Object[] sentinels;

  @BeforeClass
  public static void fixture() {
    // Initializes the grammar before the fixture builds any node.
    Init.init();
    // Maybe applied to the one-element argument list [Integer].
    maybeInt = new PnonterminalType(null, false, sc("silver:core:Maybe"), new ConsCell(new PintType(null, false), ConsCell.nil), true);
    // One new scope over an empty env. It declares Maybe as a monad instance, m as a local of
    // Maybe<Integer>, val, inh and imp with the last argument true (the implicit ones), and r and
    // kid with false. kid is of nonterminal g:Kid, so top.kid.imp can be chained in the restricted
    // test.
    env = new PnewScopeEnv(false, ConsCell.fromList(List.of(
        new PvalueDef(false, new PmonadInstDcl(false, sc("silver:core:Maybe"))),
        new PvalueDef(false, new PlexicalLocalDcl(false, sc("m"), maybeInt)),
        new PvalueDef(false, new PattrDcl(false, sc("val"), maybeInt, true)),
        new PvalueDef(false, new PattrDcl(false, sc("inh"), maybeInt, true)),
        new PvalueDef(false, new PattrDcl(false, sc("imp"), maybeInt, true)),
        new PvalueDef(false, new PattrDcl(false, sc("r"), new PintType(null, false), false)),
        new PvalueDef(false, new PattrDcl(false, sc("kid"), new PnonterminalType(null, false, sc("g:Kid"), ConsCell.nil, true), false)))),
      new PemptyEnv(false));
    // One empty substitution serves as both downSubst and finalSubst, so identity checks against
    // sentinels[6] and sentinels[7] both hold for the same object.
    final Object subst = PemptySubst.invoke(null);
    // Order matches STMT_INHS: env, grammarName, frame, compiledGrammars, config, flowEnv,
    // downSubst, finalSubst. The string "config" and the anonymous NFlowEnv are only compared by
    // identity, never used.
    sentinels = new Object[] {env, sc("g:test"), new PglobalExprContext(false), new TreeMap<Object, ConsCell>(), "config",
      new NFlowEnv() { public String getName() { return "flowEnv"; } }, subst, subst};
    // dl is decorated with no inherited attributes. The forward checks that its child 0 is this
    // same object, so every statement in the tests shares one LHS.
    dl = new PconcreteDefLHS(false, new PqNameId(false, sc("top"))).decorate(TopNode.singleton, null, null);
  }

  static StringCatter sc(String s) { return new StringCatter(s); }
  static NExpr ref(String n) { return new PbaseExpr(null, false, new PqNameId(false, sc(n))); }
  static NExpr lit(int i) { return new PintConst(null, false, i); }
  /**
   * Valid only for Expr nodes, because the index is Expr's.
   */
  static String unparse(Object e) { return ((Node)e).synthesized(UNPARSE).toString(); }

  /**
   * Supplies only env. The lambda reads the static env when the attribute is demanded, not when
   * attr is called.
   */
  static DecoratedNode attr(String name) {
    return new PqNameAttrOccur(false, new PqNameId(false, sc(name))).decorate(TopNode.singleton, Util.populateInh(NQNameAttrOccur.num_inh_attrs,
      new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur}, new Lazy[] {c -> env}), null);
  }

  /** The statement decorated as a production body would: the sentinels as its inherited attributes. */
  static DecoratedNode stmt(Node s) {
    // Each sentinel gets its own Lazy. Copying into the final local v gives each lambda its own
    // value rather than a capture of the changing loop index.
    final Lazy[] values = new Lazy[sentinels.length];
    for (int i = 0; i < values.length; i++) {
      final Object v = sentinels[i];
      values[i] = c -> v;
    }
    // populateInh makes an array of num_inh_attrs entries and puts values[i] at the index
    // STMT_INHS[i].
    return s.decorate(TopNode.singleton, Util.populateInh(NProductionStmt.num_inh_attrs, STMT_INHS, values), null);
  }

  static DecoratedNode implicitDef(boolean syn, String a, NExpr e) {
    // Children are dl, the attribute occurrence and e, in that order, so e is child 2, which the
    // tests read with childDecorated(2).
    return stmt(syn ? new PimplicitSynAttributeDef(dl, attr(a), e) : new PimplicitInhAttributeDef(dl, attr(a), e));
  }

  /** The only error of d's errors, checked against its text. */
  static void onlyError(DecoratedNode d, String text) {
    // Exactly one error must be present, and its message text must match.
    final List<Object> errs = ((ConsCell)d.synthesized(ERRORS)).toList();
    assertEquals(1, errs.size());
    assertEquals(text, ((Node)errs.get(0)).synthesized(silver.langutil.Init.silver_langutil_message__ON__silver_langutil_Message).toString());
  }

  /** Job 1 (and 4): m, already of the attribute's monad, is handed on as is. */
  static void monadValueIsDefinedAsIs(boolean syn, String a, Object prodFactory) {
    // m is already Maybe<Integer>, the same type as the attribute. The statement must unparse
    // unchanged, contain no pluck, and produce neither a forward expression nor a return
    // expression.
    final DecoratedNode d = implicitDef(syn, a, ref("m"));
    assertEquals("top." + a + " = m;", d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt).toString());
    assertEquals(false, d.synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt));
    assertTrue(((ConsCell)d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt)).nil());
    assertTrue(((ConsCell)d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt)).nil());
    // The forward keeps dl at child 0, puts the plain definition factory at child 3 and puts the
    // expression at child 4.
    final Node fwd = d.forward().getNode();
    assertTrue(fwd instanceof PtransformExprAttributeDef);
    assertSame(dl, fwd.getChild(0));
    assertSame(prodFactory, fwd.getChild(3));
    assertEquals("m", unparse(fwd.getChild(4)));
  }

  /** Job 2 (and 4): 7 is not of the monad, so it is wrapped in the monad's return. */
  static void plainValueIsWrappedInReturn(boolean syn, String a, Object prodFactory) {
    // 7 is an Integer, not a Maybe, so child 4 of the forward must be an application.
    final Node fwd = implicitDef(syn, a, lit(7)).forward().getNode();
    assertTrue(fwd instanceof PtransformExprAttributeDef);
    assertSame(prodFactory, fwd.getChild(3));
    final PapplicationExpr app = (PapplicationExpr)fwd.getChild(4);
    // A single argument is applied, which is the literal itself; pure is the applied function, as
    // the unparse shows.
    assertTrue(app.getChild_es() instanceof PoneAppExprs);
    assertEquals("silver:core:pure(7)", unparse(app));
  }

  /** Job 3 (and 4): zz is undeclared, so the statement forwards to checkE's monad errors. */
  static void undeclaredNameForwardsToItsErrors(boolean syn, String a, int checkE) {
    // zz is in no scope, so the forward becomes an error definition.
    final DecoratedNode d = implicitDef(syn, a, ref("zz"));
    assertTrue(d.forward().getNode() instanceof PerrorAttributeDef);
    // The forward's child 3 must be the very list checkE's merrors produced, not a recomputed
    // copy.
    assertSame(d.localDecorated(checkE).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr), d.forward().getNode().getChild(3));
    // Only the lookup error is reported; no monad or type error is added on top of it.
    onlyError(d, "Undeclared value 'zz'.");
  }

  @Test
  public void implicitSynOfMonadValueIsDefinedAsIs() {
    // val is declared implicit, so the definition goes through the synthesized factory.
    monadValueIsDefinedAsIs(true, "val", PsynthesizedAttributeDef.factory);
  }

  @Test
  public void implicitSynOfPlainValueIsWrappedInReturn() {
    plainValueIsWrappedInReturn(true, "val", PsynthesizedAttributeDef.factory);
  }

  @Test
  public void implicitSynOfUndeclaredNameForwardsToItsErrors() {
    undeclaredNameForwardsToItsErrors(true, "val", CHECKE_SYN);
  }

  @Test
  public void implicitInhDoesTheSameWithInheritedDefsAndGivesCheckEItsAttributes() {
    // The same three jobs, run for an inherited attribute with its own factory and checkE index.
    monadValueIsDefinedAsIs(false, "inh", PinheritedAttributeDef.factory);
    plainValueIsWrappedInReturn(false, "inh", PinheritedAttributeDef.factory);
    undeclaredNameForwardsToItsErrors(false, "inh", CHECKE_INH);
    // checkE is a separate decoration of the same expression, not the statement's child 2.
    final DecoratedNode d = implicitDef(false, "inh", ref("m"));
    final DecoratedNode checkE = d.localDecorated(CHECKE_INH);
    assertNotSame(d.childDecorated(2), checkE);
    assertEquals("m", unparse(checkE.getNode()));
    // The loop stops before finalSubst: checkE gets env through downSubst unchanged, but its
    // finalSubst is its own.
    for (int i = 0; i < EXPR_INHS.length - 1; i++)
      assertSame(sentinels[i], checkE.inherited(EXPR_INHS[i]));
    // mDownSubst is the statement's downSubst, sentinels[6].
    assertSame(sentinels[6], checkE.inherited(MDOWN));
    // finalSubst is checkE's own mUpSubst, here the downSubst it was given.
    assertSame(checkE.synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr), checkE.inherited(EXPR_INHS[7]));
    // expectedMonad is the attribute's own declared type.
    assertEquals("silver:core:Maybe<Integer>", ((Node)checkE.inherited(EXPECTED)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type).toString());
    assertEquals(true, checkE.inherited(ISROOT));
    assertTrue(checkE.inherited(FLOW_INHS[0]) instanceof silver.core.Pnothing);
    assertEquals(false, checkE.inherited(FLOW_INHS[1]));
    assertTrue(checkE.inherited(FLOW_INHS[2]) instanceof silver.core.Pnothing);
    assertSame(ConsCell.nil, checkE.inherited(FLOW_INHS[3]));
  }

  @Test
  public void restrictedWithoutImplicitAttributesForwardsToInheritedDefOnTheSameE() {
    // r is explicit and 7 uses no attribute, so the restricted definition is allowed.
    final DecoratedNode d = stmt(new PrestrictedInhAttributeDef(dl, attr("r"), lit(7)));
    assertEquals("top.r = 7;", d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt).toString());
    assertTrue(d.forward().getNode() instanceof PinheritedAttributeDef);
    // The forward reuses the statement's decorated e rather than decorating e again.
    final DecoratedNode e = d.childDecorated(2);
    assertSame(e, d.forward().childDecorated(2));
    // Here all eight values, finalSubst included, reach e unchanged, unlike checkE above.
    for (int i = 0; i < EXPR_INHS.length; i++)
      assertSame(sentinels[i], e.inherited(EXPR_INHS[i]));
    assertEquals(true, e.inherited(ISROOT));
    assertTrue(e.inherited(FLOW_INHS[0]) instanceof silver.core.Pnothing);
    assertEquals(false, e.inherited(FLOW_INHS[1]));
    assertTrue(e.inherited(FLOW_INHS[2]) instanceof silver.core.Pnothing);
    assertSame(ConsCell.nil, e.inherited(FLOW_INHS[3]));
  }

  /**
   * Builds e.q, with q looked up as an attribute occurrence.
   */
  static NExpr access(NExpr e, String q) { return new Paccess(null, false, e, new PqNameAttrOccur(false, new PqNameId(false, sc(q)))); }

  /** Directly or through an explicit attribute kid, an implicit attribute in e makes the forward an error. */
  @Test
  public void restrictedUsingAnImplicitAttributeForwardsToAnError() {
    // top.imp reads an implicit attribute directly.
    final DecoratedNode d = stmt(new PrestrictedInhAttributeDef(dl, attr("r"), access(ref("top"), "imp")));
    assertEquals("top.r = top.imp;", d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt).toString());
    assertTrue(d.forward().getNode() instanceof PerrorAttributeDef);
    onlyError(d, "Attribute 'imp' is implicit; only explicit attributes may be used here.");
    // In top.kid.imp, kid is explicit but imp is not, so the same single error is expected.
    final DecoratedNode chained = stmt(new PrestrictedInhAttributeDef(dl, attr("r"), access(access(ref("top"), "kid"), "imp")));
    assertTrue(chained.forward().getNode() instanceof PerrorAttributeDef);
    onlyError(chained, "Attribute 'imp' is implicit; only explicit attributes may be used here.");
  }

  /** Rule 4: the forward gets this statement's decorated e through the wrapper, not a new decoration. */
  @Test
  public void forwardSharesTheDecoratedExprThroughItsDecorationSite() {
    final DecoratedNode d = implicitDef(true, "val", ref("m"));
    final DecoratedNode e = d.childDecorated(2);
    // Compared with assertSame: the forward must hold the same decorated e.
    assertSame(e, d.forward().childDecorated(2));
    // checkE still decorates its own copy.
    assertNotSame(e, d.localDecorated(CHECKE_SYN));
  }

  /** A dispatch factory puts the signature children first and its extra arguments after them. */
  @Test
  public void dispatchFactoryPutsExtraArgumentsAfterTheSignatureChildren() {
    // An origin context with both parts null, enough for building a node here.
    final OriginContext ctx = new OriginContext(null, null);
    // The first invoke supplies the extra argument nil; the second supplies dl, dl and 1. With 3
    // given, those three land at children 0 to 2 and nil lands at child 3.
    final Node n = (Node)new DispatchNodeFactory<>(PerrorAttributeDef.factory, 3).invoke(ctx, new Object[] {ConsCell.nil}, null).invoke(ctx, new Object[] {dl, dl, lit(1)}, null);
    assertSame(dl, n.getChild(1));
    assertEquals(1, ((PintConst)n.getChild(2)).getChild_i().intValue());
    assertSame(ConsCell.nil, n.getChild(3));
  }
}
