/*
 * Delegates to mkFunctionInvocation, passing fn and args through unchanged, so the call is
 * whatever that function builds.
 */
package silver.compiler.extension.implicit_monads;

/**
 * buildApplication(fn, args): the application fn(a1, ..., an).
 */
public final class PbuildApplication {
  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object fn, final Object args) {
    return silver.compiler.definition.core.PmkFunctionInvocation.invoke(originCtx, fn, args);
  }
}
