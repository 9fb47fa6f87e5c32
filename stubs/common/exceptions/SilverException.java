// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common.exceptions;

/** Root of the runtime's unchecked exceptions; every child-reify block catches it. */
public class SilverException extends RuntimeException {
  public SilverException(String message) {
    super(message);
  }

  public SilverException(String message, Throwable cause) {
    super(message, cause);
  }
}
