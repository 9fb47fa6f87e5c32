package silver.compiler.definition.core;

/**
 * The freeVars collection: a set of names (silver.util.treeset), its base and pieces joined by
 * union.
 */
public class CAfreeVars extends common.CollectionAttribute {
  public CAfreeVars(final int index) {
    super(index);
  }

  @Override
  protected Object combine(final Object acc, final Object piece) {
    // A union, so a name given by several pieces appears only once.
    return silver.util.treeset.Punion.invoke(null, acc, piece);
  }

  @Override
  protected Object identity() {
    // With no base or pieces the result is the empty set.
    return silver.util.treeset.Pempty.invoke(null);
  }
}
