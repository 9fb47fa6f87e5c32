package silver.compiler.definition.env;

/**
 * bogusNamedSignature(): the signature that stands in where a name did not resolve: no inputs and
 * an output of the error type, so checks against it report nothing more.
 */
public final class PbogusNamedSignature {
  public static Object invoke(final common.OriginContext originCtx) {
    // Full name _NULL_, no inputs, and one output element __SV_BOGUS that is not shared.
    return new PnamedSignature(false, new common.StringCatter("_NULL_"), common.ConsCell.nil,
      new PnamedSignatureElement(false, new common.StringCatter("__SV_BOGUS"), new silver.compiler.definition.type.PerrorType(null, false), false));
  }
}
