// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** A function call as a node, so its children and locals work as a production's do. */
public abstract class FunctionNode extends Node {
  protected FunctionNode() {
    super(false);
  }

  /** Root decoration of a call, carrying the caller's origin context. */
  public DecoratedNode decorate(OriginContext originCtx) {
    return new DecoratedNode(this, TopNode.singleton, null, null, null, originCtx);
  }
}
