package silver.compiler.definition.type;

/**
 * Nonterminal Context: a type-class constraint of a declaration. The primitive-pattern grammar
 * gives it contextPatternDefs and contextPatternOccursDefs; no Context production exists yet, so
 * every signature here has no contexts.
 */
public abstract class NContext extends common.Node {
  public static final int num_inh_attrs = 0;
  public static final int num_syn_attrs = 2;

  protected NContext(final boolean isUnique) {
    super(isUnique);
  }
}
