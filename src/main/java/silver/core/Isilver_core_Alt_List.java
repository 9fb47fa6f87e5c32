package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;

/**
 * Alt instance for lists: alt is list append. The Semigroup and Monoid instances for lists append
 * through it.
 */
public class Isilver_core_Alt_List implements CAlt {
  static final DecoratedNode context = TopNode.singleton;

  // alt(l1, l2) = l1 ++ l2, sharing l2.
  @Override
  public NodeFactory<ConsCell> getMember_alt() {
    return new NodeFactory<ConsCell>() {
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Left list first: alt([1], [2,3]) gives [1,2,3].
        return ((ConsCell)Util.demandIndex(args, 0)).append((ConsCell)Util.demandIndex(args, 1));
      }
    };
  }
}
