/*
 * Wraps a single name child and defines only unparse, which it reads from the child's QName
 * unparse through the decorated context. The child is demanded on first access and the result is
 * written back into its field.
 */
package silver.compiler.definition.core;

/**
 * A DefLHS written as a name, e.g. top.
 */
public final class PconcreteDefLHS extends NDefLHS {
  public static final int i_q = 0;
  /**
   * Shared by every instance and indexed by attribute number from Init. Entries stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_q;

  public PconcreteDefLHS(final boolean isUnique, final Object c_q) {
    super(isUnique);
    child_q = c_q;
  }
  public final NQName getChild_q() { return (NQName)(child_q = common.Util.demand(child_q)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_q();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:concreteDefLHS"; }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName); } };
  }
}
