package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;

/**
 * Plus instance for lists: the empty list together with list append from Alt; the Monoid instance
 * for a0 a1 concats with them.
 */
public class Isilver_core_Plus_List implements CPlus {
  static final DecoratedNode context = TopNode.singleton;

  /**
   * A fresh instance on every call; it holds no fields, so any instance serves.
   */
  @Override
  public final CAlt getSuper_silver_core_Alt() { return new Isilver_core_Alt_List(); }

  // empty = []
  @Override
  public NodeFactory<ConsCell> getMember_empty() {
    return new NodeFactory<ConsCell>() {
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The shared nil, the same object on every call.
        return ConsCell.nil;
      }
    };
  }
}
