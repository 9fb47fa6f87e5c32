// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** The body of one match: evaluated with the context and the value being matched. */
public abstract class PatternLazy<S, R> {
  public abstract R eval(DecoratedNode context, S scrutinee);
}
