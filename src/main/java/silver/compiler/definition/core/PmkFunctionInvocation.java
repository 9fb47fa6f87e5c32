package silver.compiler.definition.core;

/**
 * mkFunctionInvocation(e, args): the application e(a1, ..., an) of e to the expressions args
 * (not empty); the arguments stay unevaluated until read.
 */
public final class PmkFunctionInvocation {
  public static NExpr invoke(final common.OriginContext originCtx, final Object e, final Object args) {
    // All of the nodes built below share this one origin.
    final silver.core.NOriginInfo origin = originCtx.makeNewConstructionOrigin(true);
    // Built expressions have no source text: their tokens get this location.
    final silver.core.NLocation loc = new silver.core.Ploc(new common.StringCatter("mkFunctionInvocation"), 0, 0, 0, 0, 0, 0);
    // args must not be empty, because es stays null otherwise and is passed on as is.
    NAppExprs es = null;
    // Folds left to right, so [a, b, c] gives snoc(snoc(one(a), b), c) and keeps the argument
    // order.
    for (common.ConsCell l = (common.ConsCell)common.Util.demand(args); !l.nil(); l = l.tail()) {
      // l changes on every pass, so the thunk captures this final copy of the cell instead.
      final common.ConsCell cell = l;
      final NAppExpr a = new PpresentAppExpr(origin, false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return cell.head(); } }));
      es = es == null ? new PoneAppExprs(origin, false, a) : new PsnocAppExprs(origin, false, es, a);
    }
    return new PapplicationExpr(origin, false, e, new TLParen_t(new common.StringCatter("("), loc), es, new TRParen_t(new common.StringCatter(")"), loc));
  }
}
