/*
 * Defines the decorated-type production of Type, which holds the undecorated type and its
 * inherited-attribute set as two children that are forced only when first read. Init.init calls
 * initProductionAttributeDefinitions once to fill the shared table of attribute equations.
 * getSynthesized reads from that table, so attributes this production never sets, such as arity or
 * isData, come back null. performSubstitution rebuilds this production child by child, and the
 * decoratedType equation of PnonterminalType builds it with a fresh inhs variable.
 */
package silver.compiler.definition.type;

/**
 * Decorated te with inhs: a decorated tree of type te; inhs is the set of inherited attributes it
 * carries (a type variable from freshInhSet when not yet known).
 */
public final class PdecoratedType extends NType {
  public static final int i_te = 0;
  public static final int i_inhs = 1;
  /**
   * One equation slot per synthesized attribute of Type (num_syn_attrs, 16). The table is static
   * and shared by every instance, and it stays empty until initProductionAttributeDefinitions
   * runs.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_te;
  private Object child_inhs;

  public PdecoratedType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_te, final Object c_inhs) {
    super(origin, isUnique);
    child_te = c_te;
    child_inhs = c_inhs;
  }
  /**
   * Forces the thunk and stores the forced value back in the field, so later reads find it already
   * evaluated.
   */
  public final NType getChild_te() { return (NType)(child_te = common.Util.demand(child_te)); }
  public final NType getChild_inhs() { return (NType)(child_inhs = common.Util.demand(child_inhs)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_te();
      case 1: return getChild_inhs();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:type:decoratedType"; }
  /**
   * Passes the children on as they are, forced or still thunks, so changing the origin evaluates
   * nothing.
   */
  @Override public PdecoratedType updateOriginInfo(final silver.core.NOriginInfo oi) { return new PdecoratedType(oi, isUnique, child_te, child_inhs); }

  static void initProductionAttributeDefinitions() {
    // Both children are read through childAsIs and printed with their own typepp, so a decorated
    // type nested inside te nests its text too.
    synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("Decorated " + ((NType)context.childAsIs(i_te)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) + " with " + ((NType)context.childAsIs(i_inhs)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type)); } };
    synthesizedAttributes[Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return true; } };
  }
}
