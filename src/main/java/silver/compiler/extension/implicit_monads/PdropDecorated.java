package silver.compiler.extension.implicit_monads;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;

/**
 * dropDecorated(ty): the undecorated type of a Decorated type, any other type unchanged.
 */
public final class PdropDecorated {
  public static NType invoke(final common.OriginContext originCtx, final Object type) {
    final NType t = (NType)common.Util.demand(type);
    // Only one Decorated layer is removed, e.g. Decorated Expr gives Expr.
    return t instanceof PdecoratedType ? ((PdecoratedType)t).getChild_te() : t;
  }
}
