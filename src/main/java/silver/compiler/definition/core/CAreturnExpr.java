package silver.compiler.definition.core;

/**
 * The returnExpr collection of a ProductionStmt: its base followed by every contribution, appended.
 */
public class CAreturnExpr extends common.CollectionAttribute {
  /**
   * Combine and identity are the base class's; only the index is set here.
   */
  public CAreturnExpr(final int index) {
    super(index);
  }
}
