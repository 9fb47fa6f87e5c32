package silver.compiler.definition.type;

/**
 * emptySubst(): binds nothing and has not failed.
 */
public final class PemptySubst {
  public static NSubstitution invoke(final common.OriginContext originCtx) {
    // This is the identity for composeSubst: composing with it changes neither the bindings nor
    // the failure flag.
    return new Psubstitution(false, common.ConsCell.nil, false);
  }
}
