/*
 * Checks the type operations the pattern relies on: unification and composition of substitutions,
 * value lookup through nested scopes, and type printing. Uses ProdPatternGadtTest's fixture and
 * helpers (box, other, env, sc, list, integer, sig) through a static import.
 */
package silver.compiler.modification.primitivepattern;

import static org.junit.Assert.*;
import static silver.compiler.modification.primitivepattern.ProdPatternGadtTest.*;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.*;

/**
 * The rules the pattern's jobs rest on: unification and composed substitutions, value lookup
 * through nested scopes, and how types print.
 */
public class PatternRulesTest {
  @BeforeClass
  public static void init() {
    ProdPatternGadtTest.fixture();
  }

  /**
   * Type variable number n, printed as a followed by n.
   */
  static NType var(int n) { return new PvarType(null, false, n); }
  static NType app(String fn, Object... args) { return new PnonterminalType(null, false, sc(fn), list(args), true); }
  static String pp(Object t) { return ((NType)t).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type).toString(); }
  /**
   * Reads a substitution's failure flag.
   */
  static boolean failed(Object s) { return (Boolean)((NSubstitution)s).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution); }

  @Test
  public void unifiersComposeAndApplyThroughEachOther() {
    // a = Maybe<b> and then b = Integer: a is Maybe<Integer> under the composition, in either order.
    final NSubstitution s1 = Punify.invoke(null, var(1), app("silver:core:Maybe", var(2)));
    final NSubstitution s2 = Punify.invoke(null, integer(), var(2));
    assertEquals("silver:core:Maybe<Integer>", pp(PperformSubstitution.invoke(null, var(1), PcomposeSubst.invoke(null, s1, s2))));
    assertEquals("silver:core:Maybe<Integer>", pp(PperformSubstitution.invoke(null, var(1), PcomposeSubst.invoke(null, s2, s1))));
    assertFalse(failed(PcomposeSubst.invoke(null, s1, s2)));
    // Arguments are unified pair by pair: Pair<a3 Integer> with Pair<String a3> fails at the second.
    assertTrue(failed(Punify.invoke(null, app("t:Pair", var(3), integer()), app("t:Pair", new PstringType(null, false), var(3)))));
    // Box and Other are different nonterminals.
    assertTrue(failed(Punify.invoke(null, box, other)));
    // Composing a failed unifier with the empty substitution stays failed.
    assertTrue(failed(PcomposeSubst.invoke(null, PemptySubst.invoke(null), Punify.invoke(null, box, integer()))));
    // Different numbers of inputs do not unify; the error type unifies with anything.
    assertTrue(failed(Punify.invoke(null, new PfunctionType(null, false, box, list(integer())), new PfunctionType(null, false, box, ConsCell.nil))));
    assertFalse(failed(Punify.invoke(null, new PerrorType(null, false), app("t:Pair", box, box))));
  }

  @Test
  public void lookupFindsTheInnermostScopeThatDeclaresTheName() {
    // The inner scope declares u:box0 over an occurs env that wraps the fixture env. The inner
    // box0 shadows t:box0, mk falls through to the outer scope, and zz is found nowhere.
    final NEnv inner = new PnewScopeEnv(false, list(new PvalueDef(false, new PfunDcl(false, sig("u:box0")))), new PoccursEnv(false, ConsCell.nil, env));
    assertEquals("u:box0", fullNames(PgetValueDcl.invoke(null, sc("box0"), inner)));
    assertEquals("t:mk", fullNames(PgetValueDcl.invoke(null, sc("mk"), inner)));
    assertEquals("", fullNames(PgetValueDcl.invoke(null, sc("zz"), inner)));
  }

  /**
   * Concatenates the full names with no separator, so an empty list gives "" and several matches
   * would run together.
   */
  static String fullNames(ConsCell dcls) {
    final StringBuilder sb = new StringBuilder();
    for (Object d : dcls.toList())
      sb.append(((NValueDclInfo)d).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo));
    return sb.toString();
  }

  @Test
  public void typesPrintAsWritten() {
    // A function type prints its result first, then its inputs in order.
    assertEquals("(t:Box ::= Integer String)", pp(new PfunctionType(null, false, box, list(integer(), new PstringType(null, false)))));
    // Decorated types print the inner type and then the inherited set after "with".
    assertEquals("Decorated t:Pair<a1 t:Box> with a2", pp(new PdecoratedType(null, false, app("t:Pair", var(1), box), var(2))));
  }
}
