/*
 * Represents a type variable whose only child is its number, demanded lazily and kept once read;
 * it prints as "a" plus that number and never reports itself decorated.
 */
package silver.compiler.definition.type;

/**
 * A type variable, named by a number from genInt; substitutions bind it, unification compares it
 * by that number.
 */
public final class PvarType extends NType {
  public static final int i_tv = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_tv;

  public PvarType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_tv) {
    super(origin, isUnique);
    child_tv = c_tv;
  }
  public final Integer getChild_tv() { return (Integer)(child_tv = common.Util.demand(child_tv)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_tv();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:type:varType"; }
  /**
   * Copies the node with a new origin, passing the child field as stored, so an undemanded number
   * stays undemanded.
   */
  @Override public PvarType updateOriginInfo(final silver.core.NOriginInfo oi) { return new PvarType(oi, isUnique, child_tv); }

  static void initProductionAttributeDefinitions() {
    // A variable numbered 7 prints as a7.
    synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("a" + context.childAsIs(i_tv)); } };
    // Reports false without regard to what the variable may later be bound to.
    synthesizedAttributes[Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return false; } };
  }
}
