package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/**
 * head(l): the first element of a list, forced (ConsCell.head demands it), since callers cast and
 * decorate it at once. An empty list is a SilverError from ConsCell.
 */
public final class Phead {
  public static Object invoke(final OriginContext originCtx, final Object l) {
    // Anything but a ConsCell after demand fails here with ClassCastException.
    return ((ConsCell)Util.demand(l)).head();
  }
}
