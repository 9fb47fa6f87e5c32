/*
 * Tests mcaseBindsApps, which wraps base in one layer for each scrutinee, taking scrutinees and
 * names in order. A plain scrutinee becomes a lambda over its name applied to it. A monadic one
 * becomes a bind of it into a lambda typed by its inner type. Reuses ImplicitAttributeDefTest's
 * fixture, so env and maybeInt must be set before any call.
 */
package silver.compiler.extension.implicit_monads;

import static org.junit.Assert.*;
import static silver.compiler.extension.implicit_monads.ImplicitAttributeDefTest.*;

import java.util.List;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.OriginContext;
import common.TopNode;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PglobalExprContext;
import silver.compiler.definition.core.PlambdaExpr;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.type.PemptySubst;

/**
 * The jobs of mcaseBindsApps, called as a monadic case would: the fixture of the attribute
 * definitions (Maybe a monad, m :: Maybe<Integer>), base the literal 0, em Maybe<Integer>.
 */
public class McaseBindsAppsTest {
  static NExpr base;

  @BeforeClass
  public static void setUp() {
    fixture();
    // base is the literal 0, so the unparse of each result shows where base ends up.
    base = lit(0);
  }

  static NExpr binds(List<Object> exprs, List<Object> names) {
    // Expressions and names are paired by position. The arguments that follow are the environment,
    // an empty substitution, a global context, a grammar name, empty compiled grammars, the top
    // node, a flow environment and the expected monad.
    return PmcaseBindsApps.invoke(new OriginContext(null, null), ConsCell.fromList(exprs), ConsCell.fromList(names), base, env, PemptySubst.invoke(null),
      new PglobalExprContext(false), sc("g:test"), new TreeMap<Object, ConsCell>(), TopNode.singleton,
      new NFlowEnv() { public String getName() { return "flowEnv"; } }, maybeInt, true);
  }

  @Test
  public void noScrutineesGiveACopyOfBase() {
    final NExpr r = binds(List.of(), List.of());
    // No scrutinees still gives a new node that unparses as 0, not base itself.
    assertNotSame(base, r);
    assertEquals("0", unparse(r));
  }

  @Test
  public void plainScrutineeIsAppliedToALambda() {
    final NExpr r = binds(List.of(lit(7)), List.of(sc("x")));
    assertTrue(((PapplicationExpr)r).getChild_e() instanceof PlambdaExpr);
    assertEquals("(\\x::Integer -> 0)(7)", unparse(r));
  }

  @Test
  public void monadicScrutineeIsBoundToTheInnerType() {
    assertEquals("silver:core:bind(m, (\\x::Integer -> 0))", unparse(binds(List.of(ref("m")), List.of(sc("x")))));
  }

  @Test
  public void laterScrutineesAreBoundInsideTheLambdaBody() {
    // The first scrutinee, m, forms the outer bind. The second, 7, is applied inside x's lambda
    // body, so base sits innermost.
    assertEquals("silver:core:bind(m, (\\x::Integer -> (\\y::Integer -> 0)(7)))", unparse(binds(List.of(ref("m"), lit(7)), List.of(sc("x"), sc("y")))));
  }
}
