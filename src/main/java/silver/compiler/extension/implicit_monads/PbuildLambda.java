/*
 * Constructs a lambda node directly from name, type and body, with a construction origin made from
 * originCtx and a non-unique flag.
 */
package silver.compiler.extension.implicit_monads;

/**
 * buildLambda(n, ty, body): the lambda (\n::ty -> body).
 */
public final class PbuildLambda {
  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object name, final Object type, final Object body) {
    return new silver.compiler.definition.core.PlambdaExpr(originCtx.makeNewConstructionOrigin(true), false, name, type, body);
  }
}
