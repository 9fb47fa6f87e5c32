// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** A function value: productions' factories, functions and lambdas. Arguments may be thunks. */
public abstract class NodeFactory<T> {
  public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

  public TypeRep getType() {
    throw new common.exceptions.SilverInternalError("No run-time type for " + this);
  }

  /** Fixes the arguments at the given positions; the later call fills the other positions in order. */
  public NodeFactory<T> invokePartial(int[] indices, Object[] args) {
    NodeFactory<T> whole = this;
    return new NodeFactory<T>() {
      @Override
      public T invoke(OriginContext originCtx, Object[] rest, Object[] namedArgs) {
        Object[] all = new Object[indices.length + rest.length];
        boolean[] fixed = new boolean[all.length];
        for (int k = 0; k < indices.length; k++) {
          all[indices[k]] = args[k];
          fixed[indices[k]] = true;
        }
        for (int i = 0, r = 0; i < all.length; i++) {
          if (!fixed[i]) {
            all[i] = rest[r++];
          }
        }
        return whole.invoke(originCtx, all, namedArgs);
      }
    };
  }
}
