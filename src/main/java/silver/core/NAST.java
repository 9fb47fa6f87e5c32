package silver.core;

/** A value's abstract syntax, as reflection reads and rebuilds it (see common.Reflection). */
public abstract class NAST extends common.Node {
  protected NAST(final boolean isUnique) {
    super(isUnique);
  }
}
