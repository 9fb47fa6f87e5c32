package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/**
 * null(l): whether a list is empty. Boxed Boolean, as callers unbox, negate and branch on it.
 */
public final class Pnull {
  public static Boolean invoke(final OriginContext originCtx, final Object l) {
    // Only the list value is demanded; a non-list fails with ClassCastException.
    return ((ConsCell)Util.demand(l)).nil();
  }
}
