// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common.exceptions;

/** A child's reify failed; nests, since the cause may itself be one of these. */
public class ChildReifyTraceException extends TraceException {
  public ChildReifyTraceException(String prodName, String childName, int childCount, int childIndex, SilverException cause) {
    super("While reifying child " + (childIndex + 1) + " of " + childCount + " (" + childName + ") of production " + prodName, cause);
  }
}
