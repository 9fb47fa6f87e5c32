// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** A node that records where it came from; copies get a new origin that points back at it. */
public interface Tracked {
  Node duplicate(Node redex, ConsCell notes);

  /** A copy made while originCtx's node is being evaluated: that node is the copy's redex. */
  default Node duplicate(OriginContext originCtx) {
    return duplicate(originCtx.lhs, ConsCell.nil);
  }

  Node updateOriginInfo(silver.core.NOriginInfo origin);
}
