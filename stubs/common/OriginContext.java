// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** Where new nodes are being built: the node whose equation runs (the notes given are not kept). */
public class OriginContext {
  public final Node lhs;

  public OriginContext(Node lhs, Object notes) {
    this.lhs = lhs;
  }

  /** The origin of a node built here: it points at the node whose equation built it. */
  public silver.core.NOriginInfo makeNewConstructionOrigin(boolean newlyConstructed) {
    return new silver.core.PoriginOriginInfo(lhs, newlyConstructed, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT);
  }

  /** A tree read from an attribute is shared as it is. */
  public <T> T attrAccessCopy(T t) {
    return t;
  }
}
