package silver.core;

import static org.junit.Assert.*;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The list and String rules the productions' jobs rest on. */
public class CoreFunctionsTest {
  private static final OriginContext ctx = new OriginContext(null, null);

  private static ConsCell list(Object... xs) {
    return ConsCell.fromList(Arrays.asList(xs));
  }

  private static NodeFactory<Object> fn(java.util.function.Function<Object[], Object> body) {
    return new NodeFactory<Object>() {
      public final Object invoke(OriginContext c, Object[] args, Object[] named) {
        return body.apply(args);
      }
    };
  }

  @Test
  public void flatMapWithListMonoidConcatenatesInOrder() {
    // x -> [x, 10*x], elements arriving as thunks
    NodeFactory<Object> f = fn(a -> {
      int x = Util.<Integer>demandIndex(a, 0);
      return list(x, 10 * x);
    });
    ConsCell in = list(new Thunk<Object>(() -> 1), 2, 3);
    Object out = PflatMap.invoke(ctx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), f, in);
    assertEquals(Arrays.asList(1, 10, 2, 20, 3, 30), ((ConsCell)out).toList());
    assertTrue(((ConsCell)PflatMap.invoke(ctx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), f, ConsCell.nil)).nil());
  }

  @Test
  public void functorListMapKeepsOrder() {
    NodeFactory<Object> f = fn(a -> new StringCatter("<" + Util.demandIndex(a, 0) + ">"));
    ConsCell out = (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(ctx, new Object[]{f, list(new StringCatter("a"), new Thunk<Object>(() -> new StringCatter("b")), new StringCatter("c"))}, null);
    assertEquals(Arrays.asList(new StringCatter("<a>"), new StringCatter("<b>"), new StringCatter("<c>")), out.toList());
  }

  @Test
  public void zipWithStopsAtTheShorterList() {
    NodeFactory<Object> add = fn(a -> Util.<Integer>demandIndex(a, 0) + Util.<Integer>demandIndex(a, 1));
    assertEquals(Arrays.asList(11, 22), ((ConsCell)PzipWith.invoke(ctx, add, list(1, 2, 3), new Thunk<Object>(() -> list(10, 20)))).toList());
    assertEquals(Arrays.asList(11), ((ConsCell)PzipWith.invoke(ctx, add, list(1), list(10, 20))).toList());
    assertTrue(((ConsCell)PzipWith.invoke(ctx, add, ConsCell.nil, list(10))).nil());
  }

  @Test
  public void monoidConcatFlattensListOfLists() {
    NodeFactory<?> concat = Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat());
    Object xss = list(list(1), ConsCell.nil, new Thunk<Object>(() -> list(2, 3)));
    List<Object> flat = ((ConsCell)concat.invoke(ctx, new Object[]{xss}, null)).toList();
    assertEquals(Arrays.asList(1, 2, 3), flat);
    assertTrue(((ConsCell)concat.invoke(ctx, new Object[]{ConsCell.nil}, null)).nil());
  }

  @Test
  public void semigroupAppends() {
    Object s = new Isilver_core_Semigroup_String().getMember_append().invoke(ctx, new Object[]{new StringCatter("ab"), new Thunk<Object>(() -> new StringCatter("cd"))}, null);
    assertEquals("abcd", s.toString());
    NodeFactory<?> app = Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append());
    assertEquals(Arrays.asList(1, 2, 3), ((ConsCell)app.invoke(ctx, new Object[]{list(1, 2), list(3)}, null)).toList());
  }
}
