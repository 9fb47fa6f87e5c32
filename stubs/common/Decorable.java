// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** Anything that can be decorated with a parent, an inherited-attribute row and a decoration site. */
public interface Decorable {
  DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite);
}
