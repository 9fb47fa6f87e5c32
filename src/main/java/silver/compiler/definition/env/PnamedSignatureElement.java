/*
 * Holds one signature element: a name, a type and a shared flag. Its three attributes each return
 * one child unchanged. NamedSignature reads typerep to build its function type and elementName to
 * build inputNames.
 */
package silver.compiler.definition.env;

/**
 * One named child or output of a signature: its name, type, and whether it is shared (passed on
 * decorated).
 */
public final class PnamedSignatureElement extends NNamedSignatureElement {
  /**
   * Child slots shared by getChild and the equations; i_shared is 2 because shared is the third
   * child.
   */
  public static final int i_n = 0;
  public static final int i_ty = 1;
  public static final int i_shared = 2;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_n;
  private Object child_ty;
  private Object child_shared;

  public PnamedSignatureElement(final boolean isUnique, final Object c_n, final Object c_ty, final Object c_shared) {
    super(isUnique);
    child_n = c_n;
    child_ty = c_ty;
    child_shared = c_shared;
  }
  public final common.StringCatter getChild_n() { return (common.StringCatter)(child_n = common.Util.demand(child_n)); }
  public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType)(child_ty = common.Util.demand(child_ty)); }
  /**
   * shared is a Boolean once forced; the cast fails on any other value.
   */
  public final Boolean getChild_shared() { return (Boolean)(child_shared = common.Util.demand(child_shared)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_n();
      case 1: return getChild_ty();
      case 2: return getChild_shared();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:env:namedSignatureElement"; }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_n); } };
    // typerep uses the type grammar's slot number on NamedSignatureElement (slot 1), not an
    // env-grammar name.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_ty); } };
    // elementShared returns the flag as given.
    synthesizedAttributes[Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_shared); } };
  }
}
