// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common.exceptions;

/** Wraps a failure with a line that says where it was being evaluated. */
public class TraceException extends SilverException {
  public TraceException(String message, Throwable cause) {
    super(message, cause);
  }
}
