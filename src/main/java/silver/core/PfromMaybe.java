package silver.core;

import common.OriginContext;
import common.Util;

/**
 * fromMaybe(dflt, m): the value inside m if it is a just, else dflt. The default is only demanded
 * when it is used.
 */
public final class PfromMaybe {
  /**
   * m is always forced to pick the branch; dflt is forced only when m is not a just.
   */
  public static Object invoke(final OriginContext originCtx, final Object dflt, final Object m) {
    final Object maybe = Util.demand(m);
    // Pjust's child 0 is the value; getChild demands it.
    return maybe instanceof Pjust ? ((Pjust)maybe).getChild(0) : Util.demand(dflt);
  }
}
