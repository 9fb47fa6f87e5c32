/*
 * Packages a finished lookup: a kind label, the declaration list, the looked-up name and a
 * location node, each held lazily as a child. Every synthesized attribute is derived from these
 * children through the decorated context. dcls passes the list through, found tests it for
 * non-empty, and dcl takes its head. fullName and errors both branch on found. Children are read
 * as is, not decorated, so the list and strings are used directly.
 */
package silver.compiler.definition.core;

/**
 * The result of looking up name as a kind (e.g. "value"): the declarations found, the first of
 * them, and an error attached to at when there is none.
 */
public final class PcustomLookup extends NQNameLookup {
  public static final int i_kind = 0;
  public static final int i_dcls = 1;
  public static final int i_name = 2;
  public static final int i_at = 3;
  /**
   * One slot per QNameLookup attribute, shared by all instances. Slots not set in
   * initProductionAttributeDefinitions stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_kind;
  private Object child_dcls;
  private Object child_name;
  private Object child_at;

  public PcustomLookup(final boolean isUnique, final Object c_kind, final Object c_dcls, final Object c_name, final Object c_at) {
    super(isUnique);
    child_kind = c_kind;
    child_dcls = c_dcls;
    child_name = c_name;
    child_at = c_at;
  }
  public final common.StringCatter getChild_kind() { return (common.StringCatter)(child_kind = common.Util.demand(child_kind)); }
  public final common.ConsCell getChild_dcls() { return (common.ConsCell)(child_dcls = common.Util.demand(child_dcls)); }
  public final common.StringCatter getChild_name() { return (common.StringCatter)(child_name = common.Util.demand(child_name)); }
  /**
   * at is left untyped because it is only passed on to errFromOrigin as the place the error is
   * reported.
   */
  public final Object getChild_at() { return child_at = common.Util.demand(child_at); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_kind();
      case 1: return getChild_dcls();
      case 2: return getChild_name();
      case 3: return getChild_at();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:compiler:definition:core:customLookup"; }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_dcls); } };
    // found is true exactly when the list holds at least one declaration.
    synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return !((common.ConsCell)context.childAsIs(i_dcls)).nil(); } };
    // dcl is the first declaration; no attribute here reads any later entry in the list.
    synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((common.ConsCell)context.childAsIs(i_dcls)).head(); } };
    // Reads dcl only once found is true, so this equation never takes the head of an empty list.
    // Example: kind "value", name "x" and no declarations give "undeclared:value:x".
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return (Boolean)context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)
      ? ((common.Node)context.synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo)
      : new common.StringCatter("undeclared:" + context.childAsIs(i_kind) + ":" + context.childAsIs(i_name)); } };
    // Gives an empty list when found is true. Otherwise gives one message reported at at; e.g.
    // kind "value" and name "x" give "Undeclared value 'x'.".
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return (Boolean)context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup) ? common.ConsCell.nil
      : new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(context.originCtx, context.childAsIs(i_at), new common.StringCatter("Undeclared " + context.childAsIs(i_kind) + " '" + context.childAsIs(i_name) + "'.")), common.ConsCell.nil); } };
  }
}
