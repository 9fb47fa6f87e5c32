package silver.compiler.definition.type;

/**
 * composeSubst(s1, s2): the bindings of s1 followed by those of s2; it has failed if either has.
 * Where both bind a variable, s1's binding is the one applied.
 */
public final class PcomposeSubst {
  public static NSubstitution invoke(final common.OriginContext originCtx, final Object s1, final Object s2) {
    final NSubstitution a = (NSubstitution)common.Util.demand(s1);
    final NSubstitution b = (NSubstitution)common.Util.demand(s2);
    // append keeps s1's bindings ahead of s2's. performSubstitution stops at the first match, so
    // s1 wins. Both arguments are forced even when s1 has already failed.
    return new Psubstitution(false,
      ((common.ConsCell)a.synthesized(Init.silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution)).append((common.ConsCell)b.synthesized(Init.silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution)),
      (Boolean)a.synthesized(Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution) || (Boolean)b.synthesized(Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution));
  }
}
