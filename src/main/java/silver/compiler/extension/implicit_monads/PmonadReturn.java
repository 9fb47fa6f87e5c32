package silver.compiler.extension.implicit_monads;

/**
 * monadReturn(): a reference to the monads' pure function, silver:core:pure.
 */
public final class PmonadReturn {
  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx) {
    // The full name is used, so the reference does not depend on which short names are in scope.
    return new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(false, new common.StringCatter("silver:core:pure")));
  }
}
