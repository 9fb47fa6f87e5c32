package silver.compiler.modification.primitivepattern;

/**
 * Nonterminal PrimPattern: one case qn(ns) -> e of a primitive match, decorated with env,
 * grammarName, downSubst, finalSubst, scrutineeType and returnType.
 */
public abstract class NPrimPattern extends common.Node implements common.Tracked {
  /**
   * Each count must cover every index in the nonterminal's attribute numbering, since the
   * per-production tables are sized by it.
   */
  public static final int num_inh_attrs = 6;
  public static final int num_syn_attrs = 5;
  /**
   * One name per inherited attribute index.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final common.RTTIManager.Nonterminalton<NPrimPattern> nonterminalton = new common.RTTIManager.Nonterminalton<NPrimPattern>() {};

  /**
   * Fixed at construction.
   */
  public final silver.core.NOriginInfo origin;

  protected NPrimPattern(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
    this.origin = origin;
  }
}
