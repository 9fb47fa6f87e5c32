/*
 * Tests the primitive pattern prodPatternGadt, qn(ns) -> e, decorated as a caller would over a
 * one-grammar environment. The fixture initializes the grammar and builds the types and
 * environment once, and PatternRulesTest reuses it. pattern decorates qn with env and ns and e
 * with nothing, builds the pattern from them, then gives it six inherited values. Tests check its
 * errors and the node each error sits on, along with unparse, free variables, upSubst and the Java
 * translation.
 */
package silver.compiler.modification.primitivepattern;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.TopNode;
import common.Util;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.*;

/**
 * The jobs of prodPatternGadt: a pattern qn(ns) -> e decorated as a caller would, over grammar t
 * with data nonterminals Box and Other, productions box0 :: (Box ::= ) and box1 :: (Box ::= i::Integer),
 * a function mk :: (Box ::= ) and a local value w :: Integer, all in one environment; the body is the
 * literal 7 or, with binders, a reference to a bound variable.
 */
public class ProdPatternGadtTest {
  /**
   * Two distinct nonterminals, so scrutinee and return types can be made to disagree.
   */
  static NType box, other;
  static NEnv env;

  @BeforeClass
  public static void fixture() {
    Init.init();
    box = nt("t:Box");
    other = nt("t:Other");
    // One scope over an empty env. box0 has no inputs and box1 has one input, i of Integer. mk is
    // a function and w a local, so lookups for them succeed but yield no production.
    env = new PnewScopeEnv(false, list(
        new PvalueDef(false, new PprodDcl(false, sig("t:box0"), new silver.core.Pnothing(false), false)),
        new PvalueDef(false, new PprodDcl(false, sig("t:box1", new PnamedSignatureElement(false, sc("i"), integer(), false)), new silver.core.Pnothing(false), false)),
        new PvalueDef(false, new PfunDcl(false, sig("t:mk"))),
        new PvalueDef(false, new PlexicalLocalDcl(false, sc("w"), integer()))),
      new PemptyEnv(false));
  }

  static StringCatter sc(String s) { return new StringCatter(s); }
  /**
   * Keeps the order of xs.
   */
  static ConsCell list(Object... xs) { return ConsCell.fromList(java.util.Arrays.asList(xs)); }
  static NType nt(String fn) { return new PnonterminalType(null, false, sc(fn), ConsCell.nil, true); }
  static NType integer() { return new PintType(null, false); }
  /**
   * Every signature returns box through an element named __SV_LHS.
   */
  static NNamedSignature sig(String fn, Object... inputs) {
    return new PnamedSignature(false, sc(fn), list(inputs), new PnamedSignatureElement(false, sc("__SV_LHS"), box, false));
  }

  /** Decorates qn (with env), ns and e as a caller would, then the pattern with its six inherited attributes. */
  static DecoratedNode pattern(String name, Node ns, Node e, NType scrutineeType, NType returnType, Object subst) {
    // qn gets only env, enough for its lookup.
    final DecoratedNode qn = new PqNameId(false, sc(name)).decorate(TopNode.singleton, Util.populateInh(NQName.num_inh_attrs,
      new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName}, new Lazy[] {c -> env}), null);
    // ns and e are decorated before the pattern is built, because the pattern takes decorated
    // children.
    final Node p = new PprodPatternGadt(qn, ns.decorate(TopNode.singleton, null, null), e.decorate(TopNode.singleton, null, null));
    // The values follow the index order: env, grammar t, downSubst, finalSubst (the same subst for
    // both), scrutinee type and return type.
    return p.decorate(TopNode.singleton, Util.populateInh(NPrimPattern.num_inh_attrs, new int[] {
        Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern,
        Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern,
        Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern,
        Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern,
        Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern,
        Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern},
      new Lazy[] {c -> env, c -> sc("t"), c -> subst, c -> subst, c -> scrutineeType, c -> returnType}), null);
  }

  static DecoratedNode pattern(String name, NType scrutineeType, NType returnType) {
    // With no binders and body 7, any error comes from the name or the types alone.
    return pattern(name, new PnilVarBinder(false), new PintConst(null, false, 7), scrutineeType, returnType, PemptySubst.invoke(null));
  }

  static List<Object> errors(DecoratedNode p) {
    return ((ConsCell)p.synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern)).toList();
  }

  /** The only message of p: checks its text and returns the node it is attached to. */
  static Object onlyError(DecoratedNode p, String text) {
    final List<Object> errs = errors(p);
    assertEquals(1, errs.size());
    final Node m = (Node)errs.get(0);
    assertEquals(text, m.synthesized(silver.langutil.Init.silver_langutil_message__ON__silver_langutil_Message).toString());
    // Child 0 of the message is the node the error is attached to. Callers compare it by identity.
    return m.getChild(0);
  }

  @Test
  public void productionWithoutBindersChecksAndTranslates() {
    final Object s = PemptySubst.invoke(null);
    // box0 takes no inputs, matches Box and returns Integer 7, so no error arises.
    final DecoratedNode p = pattern("box0", new PnilVarBinder(false), new PintConst(null, false, 7), box, integer(), s);
    assertEquals(List.of(), errors(p));
    assertEquals("box0() -> 7", p.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
    assertTrue(((java.util.Set<?>)p.synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern)).isEmpty());
    // upSubst is the very substitution passed in.
    assertSame(s, p.synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
    // The match is an instanceof test against the production's generated class in grammar t, and
    // the body is cast to Integer.
    assertEquals("if(scrutineeNode instanceof t.Pbox0) {  return (Integer)Integer.valueOf(7); }",
      p.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
  }

  @Test
  public void wrongNumberOfBindersIsAnError() {
    // box1 needs 1 binder and gets none, so the count error is attached to qn.
    final DecoratedNode p = pattern("box1", box, integer());
    assertSame(p.childDecorated(PprodPatternGadt.i_qn), onlyError(p, "box1 has 1 parameters but 0 patterns were provided"));
  }

  @Test
  public void functionOrLocalValueIsNotAProduction() {
    // A function and a local both fail the production check, and the error sits on qn.
    for (final String name : new String[] {"mk", "w"}) {
      final DecoratedNode p = pattern(name, box, integer());
      assertSame(p.childDecorated(PprodPatternGadt.i_qn), onlyError(p, name + " is not a production."));
    }
  }

  @Test
  public void scrutineeOfAnotherTypeIsAnErrorOnThePattern() {
    final DecoratedNode p = pattern("box0", other, integer());
    // A type mismatch between Box and Other is attached to the pattern itself.
    assertSame(p, onlyError(p, "box0 has type t:Box but we're trying to match against t:Other"));
  }

  @Test
  public void bodyOfAnotherTypeIsAnErrorOnTheBody() {
    // The body 7 is Integer while String is expected, so the error is attached to e.
    final DecoratedNode p = pattern("box0", box, new PstringType(null, false));
    assertSame(p.childDecorated(PprodPatternGadt.i_e), onlyError(p, "pattern expression should have type String instead it has type Integer"));
  }

  @Test
  public void undeclaredNameGivesOnlyTheLookupError() {
    // The lookup error is the only one; no count or type errors are added for an unknown name.
    final DecoratedNode p = pattern("zz", box, integer());
    assertSame(p.childDecorated(PprodPatternGadt.i_qn), onlyError(p, "Undeclared value 'zz'."));
  }

  /** Binders for the names given, in order. */
  static Node binders(String first, String... rest) {
    // Builds a right-nested list: the last name is a one-binder and each earlier name conses onto
    // the rest. For example, ("v", "u") gives cons(v, one(u)).
    final Node v = new PvarVarBinder(false, sc(first));
    // Recurses on rest without its first element until one name is left.
    return rest.length == 0 ? new PoneVarBinder(false, v) : new PconsVarBinder(false, v, binders(rest[0], java.util.Arrays.copyOfRange(rest, 1, rest.length)));
  }

  static Node ref(String name) {
    return new PbaseExpr(null, false, new PqNameId(false, sc(name)));
  }

  @Test
  public void boundVariableReachesTheBody() {
    // v binds box1's child 0 and is translated as the local __pv_v, read with childAsIs(0).
    final DecoratedNode p = pattern("box1", binders("v"), ref("v"), box, integer(), PemptySubst.invoke(null));
    assertEquals(List.of(), errors(p));
    assertEquals("box1(v) -> v", p.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
    assertTrue(((java.util.Set<?>)p.synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern)).isEmpty());
    assertEquals("if(scrutineeNode instanceof t.Pbox1) { final Integer __pv_v = (Integer)scrutinee.childAsIs(0); return (Integer)__pv_v; }",
      p.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern).toString());
  }

  @Test
  public void tooManyBindersIsAnError() {
    // Two binders against one parameter gives the count error on qn.
    final DecoratedNode p = pattern("box1", binders("v", "u"), ref("v"), box, integer(), PemptySubst.invoke(null));
    assertSame(p.childDecorated(PprodPatternGadt.i_qn), onlyError(p, "box1 has 1 parameters but 2 patterns were provided"));
  }

  @Test
  public void boundVariableKeepsTheChildsTypeInTheBody() {
    // v takes child i's Integer type, so a String return type fails on the body.
    final DecoratedNode p = pattern("box1", binders("v"), ref("v"), box, new PstringType(null, false), PemptySubst.invoke(null));
    assertSame(p.childDecorated(PprodPatternGadt.i_e), onlyError(p, "pattern expression should have type String instead it has type Integer"));
  }
}
