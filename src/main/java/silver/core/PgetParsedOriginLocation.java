package silver.core;

import common.OriginContext;

/**
 * getParsedOriginLocation(x): the location of the parsed node x originates from, as a Maybe.
 * Origins in this code base carry no parsed location, so the answer is always nothing and callers
 * fall back to their fixed location.
 */
public final class PgetParsedOriginLocation {
  public static Object invoke(final OriginContext originCtx, final Object x) {
    // x is never examined, and a fresh nothing is built on every call.
    return new Pnothing(false);
  }
}
