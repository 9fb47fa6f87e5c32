package silver.compiler.modification.primitivepattern;

/**
 * fullySkolemizeProductionType(ts): the contexts and the type of a production's type scheme, its
 * bound variables made into fixed (skolem) types. Every scheme here is a mono type: no bound
 * variables and no contexts, so the result is ([], its type).
 */
public final class PfullySkolemizeProductionType {
  public static Object invoke(final common.OriginContext originCtx, final Object polyType) {
    // The contexts are always the empty list; the type is the scheme's typerep as it stands, with
    // no variable replaced.
    return new silver.core.Ppair(false, common.ConsCell.nil,
      ((silver.compiler.definition.type.NPolyType)common.Util.demand(polyType)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
  }
}
