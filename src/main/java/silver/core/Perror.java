package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

/**
 * error(msg): aborts the evaluation with msg. Typed to return Object because callers use it where a
 * value is expected.
 */
public final class Perror {
  public static Object invoke(final OriginContext originCtx, final Object msg) {
    // msg is demanded before throwing, so an error raised while building the message surfaces
    // first. This call never returns normally.
    throw new SilverError(Util.demand(msg).toString());
  }
}
