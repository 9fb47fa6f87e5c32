package silver.compiler.extension.implicit_monads;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;

/**
 * monadsMatch(ty1, ty2, subst): whether the two types, under subst, apply the same monad (their
 * constructors unify, the last type argument aside), paired with subst extended by that
 * unification. The test is symmetric in ty1 and ty2. E.g. Maybe<Integer> and Maybe<a> match;
 * Maybe<Integer> and Integer do not.
 */
public final class PmonadsMatch {
  public static Object invoke(final common.OriginContext originCtx, final Object t1, final Object t2, final Object subst) {
    final NType a = silver.compiler.definition.type.PperformSubstitution.invoke(originCtx, t1, subst);
    final NType b = silver.compiler.definition.type.PperformSubstitution.invoke(originCtx, t2, subst);
    // Non-nonterminals, or constructors with no arguments, never match, and subst is returned
    // unchanged.
    if (!(a instanceof PnonterminalType && b instanceof PnonterminalType)
        || ((PnonterminalType)a).getChild_tyArgs().nil() || ((PnonterminalType)b).getChild_tyArgs().nil())
      return new silver.core.Ppair(false, false, subst);
    // Both constructors get the same fresh variable in place of their inner type.
    final Object inner = new silver.compiler.definition.type.PvarType(null, false, silver.core.PgenInt.invoke(originCtx));
    final NSubstitution s = silver.compiler.definition.type.Punify.invoke(originCtx, constructor((PnonterminalType)a, inner), constructor((PnonterminalType)b, inner));
    // On failure the original subst is returned, with none of s's bindings.
    return (Boolean)s.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)
      ? new silver.core.Ppair(false, false, subst)
      : new silver.core.Ppair(false, true, silver.compiler.definition.type.PcomposeSubst.invoke(originCtx, subst, s));
  }

  /** t with its last type argument replaced by inner. */
  private static PnonterminalType constructor(final PnonterminalType t, final Object inner) {
    final java.util.List<Object> args = t.getChild_tyArgs().toList();
    // args is non-empty here, because invoke returns early on empty type arguments.
    args.set(args.size() - 1, inner);
    return new PnonterminalType(null, false, t.getChild_fn(), common.ConsCell.fromList(args), t.getChild_data());
  }
}
