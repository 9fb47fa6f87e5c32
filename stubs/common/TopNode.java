// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** The parent of every root decoration: it has no node and no attributes. */
public class TopNode extends DecoratedNode {
  public static final TopNode singleton = new TopNode();

  private TopNode() {
    super(null, null, null, null, null, new OriginContext(null, null));
  }
}
