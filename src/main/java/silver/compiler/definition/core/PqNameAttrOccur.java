/*
 * Resolves an attribute name in context. The node passes its own env down to the name child, asks
 * that child for its value lookup, and derives typerep from the lookup result. unparse is the
 * name's own unparse. The child's inherited equations live in childInheritedAttributes, so typerep
 * depends on this node's own env being set.
 */
package silver.compiler.definition.core;

/**
 * An attribute named by at, looked up in the inherited env; its typerep is the type of the
 * attribute's declaration (the error type if there is none).
 */
public final class PqNameAttrOccur extends NQNameAttrOccur {
  public static final int i_at = 0;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; only row i_at exists, sized for every inherited attribute a QName can take.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    // Filled in a static block so that the row exists before initProductionAttributeDefinitions
    // stores into it.
    childInheritedAttributes[i_at] = new common.Lazy[NQName.num_inh_attrs];
  }
  private Object child_at;

  public PqNameAttrOccur(final boolean isUnique, final Object c_at) {
    super(isUnique);
    child_at = c_at;
  }
  public final NQName getChild_at() { return (NQName)(child_at = common.Util.demand(child_at)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_at();
      default: return null;
    }
  }
  @Override public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:qNameAttrOccur"; }

  static void initProductionAttributeDefinitions() {
    // Forwards this node's env unchanged; this is the env that the name's lookupValue searches.
    childInheritedAttributes[i_at][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur); } };
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childDecorated(i_at).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName); } };
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      // The result is a QNameLookup, such as customLookup, which supplies found and dcl.
      final common.Node lookup = (common.Node)context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName);
      // If found, the result is the declaration's type scheme followed by that scheme's typerep.
      // If not found, the result is the error type, so a type is still produced without a
      // declaration.
      return (Boolean)lookup.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)
        ? ((common.Node)((common.Node)lookup.synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))
            .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)
        : new silver.compiler.definition.type.PerrorType(null, false);
    } };
  }
}
