package silver.compiler.definition.type;

/**
 * Nonterminal Type: a type of the object language. It is read decorated with no inherited
 * attributes; performSubstitution and unify look at its productions directly.
 */
public abstract class NType extends common.Node implements common.Tracked {
  public static final int num_inh_attrs = 0;
  /**
   * There are 16 slots: 0-7 are taken, and 8-15 are left for other grammars' occurrences on Type.
   */
  public static final int num_syn_attrs = 16;

  protected NType(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
  }

  /**
   * A copy under a new origin; the children are types too and are shared, as types never change.
   */
  @Override
  public NType duplicate(final common.Node redex, final common.ConsCell notes) {
    return updateOriginInfo(redex != null
      ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT)
      : new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT));
  }

  @Override
  public abstract NType updateOriginInfo(silver.core.NOriginInfo oi);

  /** The typepp of each type of a list, joined by sep. */
  static String ppList(final Object types, final String sep) {
    final StringBuilder sb = new StringBuilder();
    String before = "";
    // before is empty for the first element and sep after that. For example, [Integer, String]
    // with " " gives "Integer String", and an empty list adds nothing.
    for (common.ConsCell l = (common.ConsCell)common.Util.demand(types); !l.nil(); l = l.tail(), before = sep)
      sb.append(before).append(((NType)l.head()).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type));
    return sb.toString();
  }
}
