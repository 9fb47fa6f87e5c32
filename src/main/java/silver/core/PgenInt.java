package silver.core;

import common.OriginContext;

/**
 * genInt(): a fresh Integer on every call, from one global counter (it makes generated names such as
 * __scrutinee_N unique).
 */
public final class PgenInt {
  /**
   * The first call yields 0, and AtomicInteger keeps values distinct across threads until the
   * count passes Integer.MAX_VALUE.
   */
  private static final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();

  public static Object invoke(final OriginContext originCtx) {
    return Integer.valueOf(counter.getAndIncrement());
  }
}
