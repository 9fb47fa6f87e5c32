package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;

/**
 * Monoid instance for any container with a Plus instance: concat joins a list of containers with
 * alt, starting from empty ([[1],[],[2,3]] gives [1,2,3] for lists).
 */
public class Isilver_core_Monoid_a0_a1 implements CMonoid {
  static final DecoratedNode context = TopNode.singleton;

  private final CPlus d_silver_core_Plus_a0;

  public Isilver_core_Monoid_a0_a1(final CPlus d_silver_core_Plus_a0) {
    this.d_silver_core_Plus_a0 = d_silver_core_Plus_a0;
  }

  // concat(xss) = foldr(alt, empty, xss); folding from the right copies each piece only once.
  @Override
  public NodeFactory<Object> getMember_concat() {
    return new NodeFactory<Object>() {
      public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Looked up once per concat call, not once per piece.
        final NodeFactory<?> alt = d_silver_core_Plus_a0.getSuper_silver_core_Alt().getMember_alt();
        // Copied into a Java list so it can be walked backwards.
        final java.util.List<Object> pieces = ((ConsCell)Util.demandIndex(args, 0)).toList();
        // An empty input list returns this value unchanged.
        Object result = d_silver_core_Plus_a0.getMember_empty().invoke(originCtx, new Object[0], null);
        // Right to left: for [a,b,c] the result goes alt(c,empty), then alt(b,…), then alt(a,…).
        for (int i = pieces.size() - 1; i >= 0; i--) {
          result = alt.invoke(originCtx, new Object[]{pieces.get(i), result}, null);
        }
        return result;
      }
    };
  }
}
