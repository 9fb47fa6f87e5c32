// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** The kinds of origin recorded as the last child of the origin-info productions. */
public final class OriginsUtil {
  private OriginsUtil() {}

  public static final Object SET_AT_NEW_OIT = "set at new";
  public static final Object SET_FROM_REIFICATION_OIT = "set from reification";
}
