// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common.exceptions;

/** An error in the evaluated program: a failed reify, a missing equation, an explicit error call. */
public class SilverError extends SilverException {
  public SilverError(String message) {
    super(message);
  }
}
