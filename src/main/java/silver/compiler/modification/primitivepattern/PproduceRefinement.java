package silver.compiler.modification.primitivepattern;

/**
 * produceRefinement(scrutineeType, expected): what a successful match tells about the scrutinee's
 * type: the unifier of the two types. When they do not unify it tells nothing (the empty
 * substitution); the pattern's errCheck1 reports the mismatch.
 */
public final class PproduceRefinement {
  public static Object invoke(final common.OriginContext originCtx, final Object scrutineeType, final Object expected) {
    // Unify first and test for failure afterwards, because a failed unification still yields a
    // Substitution object.
    final silver.compiler.definition.type.NSubstitution unifier = silver.compiler.definition.type.Punify.invoke(originCtx, scrutineeType, expected);
    // On failure the empty substitution is returned, so a mismatched pattern refines nothing.
    return (Boolean)unifier.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)
      ? silver.compiler.definition.type.PemptySubst.invoke(originCtx) : unifier;
  }
}
