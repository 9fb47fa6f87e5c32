// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common.exceptions;

/** A broken promise of the generated code itself, e.g. a production that claimed to forward. */
public class SilverInternalError extends SilverError {
  public SilverInternalError(String message) {
    super(message);
  }
}
