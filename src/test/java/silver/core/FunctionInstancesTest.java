package silver.core;

import static org.junit.Assert.*;

import java.util.function.Function;

import org.junit.Test;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;

/** map and ap over functions of each arity, as a caller reaches them through the instances. */
public class FunctionInstancesTest {
  static final OriginContext ctx = TopNode.singleton.originCtx;

  /** A function value that demands nothing itself: body gets the raw (possibly lazy) arguments. */
  static NodeFactory<Object> fn(Function<Object[], Object> body) {
    return new NodeFactory<Object>() {
      @Override
      public Object invoke(OriginContext c, Object[] args, Object[] named) {
        return body.apply(args);
      }
    };
  }

  static int sum(Object[] args) {
    int s = 0;
    for (int i = 0; i < args.length; i++) {
      s += (Integer) Util.demandIndex(args, i);
    }
    return s;
  }

  static Object call(Object f, Object... args) {
    return ((NodeFactory<?>) f).invoke(ctx, args, null);
  }

  @Test
  public void mapComposesForEveryArity() {
    CFunctor[] instances = {new Isilver_core_Functor_Fn_0_(), new Isilver_core_Functor_Fn_1__a0(), new Isilver_core_Functor_Fn_2__a0_a1(),
        new Isilver_core_Functor_Fn_3__a0_a1_a2(), new Isilver_core_Functor_Fn_4__a0_a1_a2_a3(), new Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4()};
    NodeFactory<Object> show = fn(a -> "<" + Util.demandIndex(a, 0) + ">");
    for (int arity = 0; arity <= 5; arity++) {
      Object mapped = call(instances[arity].getMember_map(), show, fn(FunctionInstancesTest::sum));
      Object[] args = new Object[arity];
      for (int i = 0; i < arity; i++) {
        final int v = i + 3;
        args[i] = i % 2 == 0 ? Integer.valueOf(v) : new Thunk<Object>(() -> v);
      }
      int expected = 0;
      for (int i = 0; i < arity; i++) {
        expected += i + 3;
      }
      assertEquals("arity " + arity, "<" + expected + ">", call(mapped, args));
    }
    // The example: (3, 4) through g(a, b) = a + b, then f.
    Object mapped = call(new Isilver_core_Functor_Fn_2__a0_a1().getMember_map(), show, fn(FunctionInstancesTest::sum));
    assertEquals("<7>", call(mapped, 3, new Thunk<Object>(() -> 4)));
  }

  @Test
  public void mapDoesNotRunGWhenFIgnoresItsArgument() {
    Object mapped = call(new Isilver_core_Functor_Fn_2__a0_a1().getMember_map(), fn(a -> "const"),
        fn(a -> { throw new AssertionError("g ran"); }));
    assertEquals("const", call(mapped, 1, 2));
  }

  @Test
  public void apAppliesFsResultToGsResultForEveryArity() {
    CApply[] instances = {new Isilver_core_Apply_Fn_3__a0_a1_a2(), new Isilver_core_Apply_Fn_4__a0_a1_a2_a3(), new Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4()};
    Class<?>[] functors = {Isilver_core_Functor_Fn_3__a0_a1_a2.class, Isilver_core_Functor_Fn_4__a0_a1_a2_a3.class, Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4.class};
    for (int k = 0; k < 3; k++) {
      // f(a, ...) = \w -> 100*a + w ; g(a, b, c, ...) = b + c + ...
      NodeFactory<Object> f = fn(a -> fn(w -> 100 * (Integer) Util.demandIndex(a, 0) + (Integer) Util.demandIndex(w, 0)));
      NodeFactory<Object> g = fn(a -> sum(a) - (Integer) Util.demandIndex(a, 0));
      Object applied = call(instances[k].getMember_ap(), f, g);
      Object[] args = new Object[k + 3];
      for (int i = 0; i < args.length; i++) {
        args[i] = i + 1;
      }
      assertEquals(100 + sum(args) - 1, call(applied, args));
      assertEquals(functors[k], instances[k].getSuper_silver_core_Functor().getClass());
    }
    Object applied = call(new Isilver_core_Apply_Fn_3__a0_a1_a2().getMember_ap(), fn(a -> fn(w -> "const")),
        fn(a -> { throw new AssertionError("g ran"); }));
    assertEquals("const", call(applied, 1, 2, 3));
  }
}
