package silver.core;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;

/**
 * Semigroup instance for any container with an Alt instance: append is that instance's alt
 * (for lists, contextDefs ++ ns.defs).
 */
public class Isilver_core_Semigroup_a0_a1 implements CSemigroup {
  static final DecoratedNode context = TopNode.singleton;

  private final CAlt d_silver_core_Alt_a0;

  public Isilver_core_Semigroup_a0_a1(final CAlt d_silver_core_Alt_a0) {
    this.d_silver_core_Alt_a0 = d_silver_core_Alt_a0;
  }

  // append(a, b) = alt(a, b)
  @Override
  public NodeFactory<Object> getMember_append() {
    return new NodeFactory<Object>() {
      public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Only the first two arguments are forwarded, undemanded; the Alt instance decides when to
        // demand them.
        return d_silver_core_Alt_a0.getMember_alt().invoke(originCtx, new Object[]{args[0], args[1]}, null);
      }
    };
  }
}
