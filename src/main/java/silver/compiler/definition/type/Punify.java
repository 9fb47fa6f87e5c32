/*
 * Unifies two types by cases on their productions: a variable is bound to the other side, an error
 * type matches anything, ints and strings match their own kind, and compound types are unified
 * child by child through all, which threads the substitution found so far. Any other pairing
 * yields a failed substitution with no bindings. bind and failed build single-entry and failed
 * Psubstitution nodes directly.
 */
package silver.compiler.definition.type;

/**
 * unify(t1, t2): the substitution that makes the two types equal, binding type variables on
 * either side; a failed substitution when their shapes or names differ.
 */
public final class Punify {
  public static NSubstitution invoke(final common.OriginContext originCtx, final Object t1, final Object t2) {
    final NType a = (NType)common.Util.demand(t1);
    final NType b = (NType)common.Util.demand(t2);
    // Equal variables are checked first so that unifying a1 with itself yields the empty
    // substitution rather than a self-binding from the next case.
    if (a instanceof PvarType && b instanceof PvarType && ((PvarType)a).getChild_tv().equals(((PvarType)b).getChild_tv()))
      return PemptySubst.invoke(originCtx);
    if (a instanceof PvarType)
      return bind(((PvarType)a).getChild_tv(), b);
    if (b instanceof PvarType)
      return bind(((PvarType)b).getChild_tv(), a);
    // An error type on either side unifies with every type without binding anything.
    if (a instanceof PerrorType || b instanceof PerrorType
        || a instanceof PintType && b instanceof PintType || a instanceof PstringType && b instanceof PstringType)
      return PemptySubst.invoke(originCtx);
    // Nonterminal types need equal full names, then unifiable argument lists: Maybe<a1> against
    // Maybe<Integer> gives [(1, Integer)], against List<Integer> it fails.
    if (a instanceof PnonterminalType && b instanceof PnonterminalType)
      return ((PnonterminalType)a).getChild_fn().equals(((PnonterminalType)b).getChild_fn())
        ? all(originCtx, ((PnonterminalType)a).getChild_tyArgs(), ((PnonterminalType)b).getChild_tyArgs())
        : failed();
    if (a instanceof PdecoratedType && b instanceof PdecoratedType)
      return all(originCtx,
        new common.ConsCell(((PdecoratedType)a).getChild_te(), new common.ConsCell(((PdecoratedType)a).getChild_inhs(), common.ConsCell.nil)),
        new common.ConsCell(((PdecoratedType)b).getChild_te(), new common.ConsCell(((PdecoratedType)b).getChild_inhs(), common.ConsCell.nil)));
    // The result type is put in front of the parameters so one pass covers both; differing
    // parameter counts end as a length mismatch in all.
    if (a instanceof PfunctionType && b instanceof PfunctionType)
      return all(originCtx,
        new common.ConsCell(((PfunctionType)a).getChild_out(), ((PfunctionType)a).getChild_params()),
        new common.ConsCell(((PfunctionType)b).getChild_out(), ((PfunctionType)b).getChild_params()));
    return failed();
  }

  /** Unifies two lists of types pair by pair, each pair under the bindings found so far. */
  static NSubstitution all(final common.OriginContext originCtx, final common.ConsCell l1, final common.ConsCell l2) {
    NSubstitution s = PemptySubst.invoke(originCtx);
    common.ConsCell x = l1, y = l2;
    // Each pair is unified after applying s, so [a1, a1] against [Integer, String] binds 1 to
    // Integer, then compares Integer with String and fails.
    for (; !x.nil() && !y.nil(); x = x.tail(), y = y.tail())
      s = PcomposeSubst.invoke(originCtx, s, invoke(originCtx, PperformSubstitution.invoke(originCtx, x.head(), s), PperformSubstitution.invoke(originCtx, y.head(), s)));
    // A leftover element on either side means the lengths differ, so a failed substitution is
    // composed onto s instead of returning s alone.
    return x.nil() && y.nil() ? s : PcomposeSubst.invoke(originCtx, s, failed());
  }

  static NSubstitution bind(final Integer tv, final NType t) {
    return new Psubstitution(false, new common.ConsCell(new silver.core.Ppair(false, tv, t), common.ConsCell.nil), false);
  }

  static NSubstitution failed() {
    return new Psubstitution(false, common.ConsCell.nil, true);
  }
}
