// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** An equation: evaluated with the DecoratedNode whose context it needs (see DecoratedNode). */
public interface Lazy {
  Object eval(DecoratedNode context);

  default silver.core.NLocation getSourceLocation() {
    return null;
  }
}
