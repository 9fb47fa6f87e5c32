/*
 * Forces f and both lists, then walks the lists in step, calling f on each pair of heads. The loop
 * stops when either list runs out, so [1, 2, 3] with [x] yields one result, and an empty input
 * yields the empty list.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/**
 * zipWith(f, l1, l2): [f(a1, b1), f(a2, b2), ...], as long as the shorter list.
 */
public final class PzipWith {
  public static Object invoke(final OriginContext originCtx, final Object f, final Object l1, final Object l2) {
    final NodeFactory<?> fn = (NodeFactory<?>)Util.demand(f);
    final java.util.List<Object> out = new java.util.ArrayList<>();
    ConsCell a = (ConsCell)Util.demand(l1);
    ConsCell b = (ConsCell)Util.demand(l2);
    for (; !a.nil() && !b.nil(); a = a.tail(), b = b.tail()) {
      out.add(fn.invoke(originCtx, new Object[]{a.head(), b.head()}, null));
    }
    return ConsCell.fromList(out);
  }
}
