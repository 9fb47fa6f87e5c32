package silver.core;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;

/**
 * ConvertiblePrim instance for Integer: toString gives the decimal text (used in arity messages and
 * in the generated __scrutinee_N names).
 */
public class Isilver_core_ConvertiblePrim_Integer implements CConvertiblePrim {
  static final DecoratedNode context = TopNode.singleton;

  // toString(7) = "7"
  @Override
  public NodeFactory<StringCatter> getMember_toString() {
    return new NodeFactory<StringCatter>() {
      public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Demanded and cast first, so a non-Integer argument throws ClassCastException. Negative
        // values keep their sign: -7 gives "-7".
        return new StringCatter(String.valueOf((Integer)Util.demandIndex(args, 0)));
      }
    };
  }
}
