package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;

/**
 * Functor instance for lists: map applies f to every element, keeping the order. The spine is built
 * at once; callers cast the result to ConsCell.
 */
public class Isilver_core_Functor_List implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;

  // map(f, [x1..xn]) = [f(x1)..f(xn)]; each element is handed to f as it is (value or thunk).
  @Override
  public NodeFactory<ConsCell> getMember_map() {
    return new NodeFactory<ConsCell>() {
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // f is demanded once, before the walk.
        final NodeFactory<?> f = (NodeFactory<?>)Util.demandIndex(args, 0);
        final java.util.List<Object> out = new java.util.ArrayList<>();
        // Walks the input once; an empty list gives an empty result.
        for (ConsCell l = (ConsCell)Util.demandIndex(args, 1); !l.nil(); l = l.tail()) {
          // f is called eagerly for each element, and the head is passed to it without being
          // demanded.
          out.add(f.invoke(originCtx, new Object[]{l.head()}, null));
        }
        // Results are collected in an ArrayList first, so the built list keeps input order.
        return ConsCell.fromList(out);
      }
    };
  }
}
