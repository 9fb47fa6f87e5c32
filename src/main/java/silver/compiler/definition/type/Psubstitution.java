/*
 * Holds a substitution as two lazily demanded children, the binding list and a failure flag, and
 * exposes each as the like-named synthesized attribute by returning the child unchanged. Punify
 * builds these nodes directly, and monadsMatch reads the failure attribute back through
 * synthesized.
 */
package silver.compiler.definition.type;

/**
 * A substitution: substList is a list of pairs (type variable number, Type), applied one after
 * another (a bound type may mention variables bound later in the list); failure marks that some
 * unification behind it failed.
 */
public final class Psubstitution extends NSubstitution {
  public static final int i_substList = 0;
  public static final int i_failure = 1;
  /**
   * One slot per synthesized attribute of Substitution, shared by every substitution node;
   * initProductionAttributeDefinitions fills only the substList and failure slots.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_substList;
  private Object child_failure;

  public Psubstitution(final boolean isUnique, final Object c_substList, final Object c_failure) {
    super(isUnique);
    child_substList = c_substList;
    child_failure = c_failure;
  }
  /**
   * Each getter stores the demanded value back into its field, so later calls read the stored
   * value.
   */
  public final common.ConsCell getChild_substList() { return (common.ConsCell)(child_substList = common.Util.demand(child_substList)); }
  public final Boolean getChild_failure() { return (Boolean)(child_failure = common.Util.demand(child_failure)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_substList();
      case 1: return getChild_failure();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:type:substitution"; }

  static void initProductionAttributeDefinitions() {
    // Both equations hand back the child as is, with no decoration, since a list and a Boolean
    // carry no attributes.
    synthesizedAttributes[Init.silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_substList); } };
    synthesizedAttributes[Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_failure); } };
  }
}
