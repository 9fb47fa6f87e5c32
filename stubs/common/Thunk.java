// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** A call-by-need value: building one does no work; the first eval computes and keeps the result. */
public class Thunk<T> {
  public interface Evaluable<T> {
    T eval();
  }

  private Evaluable<T> suspension;
  private T value;

  public Thunk(Evaluable<T> suspension) {
    this.suspension = suspension;
  }

  public T eval() {
    if (suspension != null) {
      Evaluable<T> s = suspension;
      value = s.eval();
      suspension = null;
    }
    return value;
  }

  /** An unforced handle that, when forced, undecorates the demanded decorated value and copies it. */
  public static Object transformUndecorate(Object lazyDecorated, OriginContext originCtx) {
    return new Thunk<Object>(() -> ((Tracked) ((DecoratedNode) Util.demand(lazyDecorated)).undecorate()).duplicate(originCtx));
  }
}
