package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/**
 * flatMap(f, l): f applied to each element of l, the results joined in order with the Monoid's
 * concat (for lists, concatenation; [] gives []).
 */
public final class PflatMap {
  public static Object invoke(final OriginContext originCtx, final CMonoid d_silver_core_Monoid, final Object f, final Object l) {
    // f is demanded once, before the walk.
    final NodeFactory<?> fn = (NodeFactory<?>)Util.demand(f);
    final java.util.List<Object> pieces = new java.util.ArrayList<>();
    for (ConsCell c = (ConsCell)Util.demand(l); !c.nil(); c = c.tail()) {
      // Each result is computed eagerly, in order, before concat runs.
      pieces.add(fn.invoke(originCtx, new Object[]{c.head()}, null));
    }
    // concat gets a single list of pieces: with f(x) = [x,x], the input [1,2] gives [[1,1],[2,2]]
    // and then [1,1,2,2].
    return d_silver_core_Monoid.getMember_concat().invoke(originCtx, new Object[]{ConsCell.fromList(pieces)}, null);
  }
}
