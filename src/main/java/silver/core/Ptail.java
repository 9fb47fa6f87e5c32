package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/**
 * tail(l): the list without its first element.
 */
public final class Ptail {
  public static Object invoke(final OriginContext originCtx, final Object l) {
    // Only the list itself is demanded here; the remaining cells are not walked.
    return ((ConsCell)Util.demand(l)).tail();
  }
}
