/*
 * Defines the PolyType production for a type with nothing to generalize: it wraps one Type child,
 * forced when first read, and exposes it as typerep, the only PolyType attribute.
 */
package silver.compiler.definition.type;

/**
 * A type scheme with no bound variables and no contexts: just the type.
 */
public final class PmonoType extends NPolyType {
  public static final int i_ty = 0;
  /**
   * Sized by NPolyType.num_syn_attrs, so the table has just the typerep slot, which
   * initProductionAttributeDefinitions fills once.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_ty;

  public PmonoType(final boolean isUnique, final Object c_ty) {
    super(isUnique);
    child_ty = c_ty;
  }
  public final NType getChild_ty() { return (NType)(child_ty = common.Util.demand(child_ty)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_ty();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:type:monoType"; }

  static void initProductionAttributeDefinitions() {
    // Returns the child itself, so typerep of monoType(t) is t, with no copy and no substitution.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_ty); } };
  }
}
