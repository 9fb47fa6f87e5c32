package silver.compiler.definition.core;

/**
 * mkStrFunctionInvocation(name, args): the application of the value called name to args, e.g.
 * silver:core:new(e).
 */
public final class PmkStrFunctionInvocation {
  public static NExpr invoke(final common.OriginContext originCtx, final Object name, final Object args) {
    // name is resolved as a value through PqNameId, in whatever env the result is given.
    return PmkFunctionInvocation.invoke(originCtx, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(false, name)), args);
  }
}
