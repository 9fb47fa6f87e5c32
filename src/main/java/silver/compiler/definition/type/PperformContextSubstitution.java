package silver.compiler.definition.type;

/**
 * performContextSubstitution(c, s): the context c with s applied to its types. No Context
 * production exists (every signature here has no contexts), so no context reaches this and it
 * gives its argument back.
 */
public final class PperformContextSubstitution {
  public static NContext invoke(final common.OriginContext originCtx, final Object c, final Object s) {
    // Forces c so the caller gets a value, not a thunk. s is never forced.
    return (NContext)common.Util.demand(c);
  }
}
