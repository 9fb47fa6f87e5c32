// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/**
 * A production taking extra arguments after its signature children, curried: the first invoke
 * takes the extra arguments, the factory it returns takes the signature children and calls the
 * production with the signature children first and the extra arguments after.
 */
public class DispatchNodeFactory<T> extends NodeFactory<NodeFactory<T>> {
  private final NodeFactory<T> prod;
  private final int numSigChildren;

  public DispatchNodeFactory(NodeFactory<T> prod, int numSigChildren) {
    this.prod = prod;
    this.numSigChildren = numSigChildren;
  }

  @Override
  public NodeFactory<T> invoke(OriginContext originCtx, Object[] extras, Object[] namedArgs) {
    return new NodeFactory<T>() {
      @Override
      public T invoke(OriginContext ctx, Object[] sigChildren, Object[] named) {
        Object[] all = new Object[numSigChildren + extras.length];
        System.arraycopy(sigChildren, 0, all, 0, numSigChildren);
        System.arraycopy(extras, 0, all, numSigChildren, extras.length);
        return prod.invoke(ctx, all, named);
      }
    };
  }
}
