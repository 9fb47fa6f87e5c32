/*
 * Applies a substitution to a type by testing which production the type is, rather than through
 * attributes. A variable is looked up in the binding list from front to back. Structured types are
 * rebuilt from their substituted children with a null origin, while leaf types come back as the
 * same object. all maps this same step over a list of types.
 */
package silver.compiler.definition.type;

/**
 * performSubstitution(te, s): te with every type variable bound by s replaced by its binding, the
 * binding itself substituted in turn.
 */
public final class PperformSubstitution {
  public static NType invoke(final common.OriginContext originCtx, final Object te, final Object s) {
    final NType t = (NType)common.Util.demand(te);
    final NSubstitution subst = (NSubstitution)common.Util.demand(s);
    if (t instanceof PvarType) {
      for (common.ConsCell l = (common.ConsCell)subst.synthesized(Init.silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution); !l.nil(); l = l.tail()) {
        final Object binding = l.head();
        // The first pair whose fst equals the variable's tv child wins, which is why composeSubst
        // puts s1's bindings first. The bound type is then substituted again: with a bound to b
        // and b bound to Integer, a yields Integer. Bindings must not lead back to their own
        // variable, or the recursion does not end.
        if (((silver.core.Afst)binding).getAnno_silver_core_fst().equals(((PvarType)t).getChild_tv()))
          return invoke(originCtx, ((silver.core.Asnd)binding).getAnno_silver_core_snd(), subst);
      }
      // An unbound variable is returned as the same object, not as a copy.
      return t;
    }
    if (t instanceof PnonterminalType)
      return new PnonterminalType(null, false, ((PnonterminalType)t).getChild_fn(), all(originCtx, ((PnonterminalType)t).getChild_tyArgs(), subst), ((PnonterminalType)t).getChild_data());
    if (t instanceof PdecoratedType)
      return new PdecoratedType(null, false, invoke(originCtx, ((PdecoratedType)t).getChild_te(), subst), invoke(originCtx, ((PdecoratedType)t).getChild_inhs(), subst));
    if (t instanceof PfunctionType)
      return new PfunctionType(null, false, invoke(originCtx, ((PfunctionType)t).getChild_out(), subst), all(originCtx, ((PfunctionType)t).getChild_params(), subst));
    // Integer, String and the error type have no variables in them.
    return t;
  }

  static common.ConsCell all(final common.OriginContext originCtx, final common.ConsCell types, final NSubstitution subst) {
    // Recurses once per cell and builds a new list in the same order; an empty list is returned as
    // given.
    return types.nil() ? types : new common.ConsCell(invoke(originCtx, types.head(), subst), all(originCtx, types.tail(), subst));
  }
}
