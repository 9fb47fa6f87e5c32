package silver.core;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;

/**
 * Semigroup instance for String: append is the ++ that builds every message and translation text.
 */
public class Isilver_core_Semigroup_String implements CSemigroup {
  static final DecoratedNode context = TopNode.singleton;

  // append(a, b) = a ++ b; both sides may arrive as thunks.
  @Override
  public NodeFactory<StringCatter> getMember_append() {
    return new NodeFactory<StringCatter>() {
      public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Both sides are demanded before joining, left first: "ab" and "c" give "abc".
        return new StringCatter((StringCatter)Util.demandIndex(args, 0), (StringCatter)Util.demandIndex(args, 1));
      }
    };
  }
}
