package silver.compiler.definition.core;

/**
 * The forwardExpr collection of a ProductionStmt: its base followed by every contribution, appended.
 */
public class CAforwardExpr extends common.CollectionAttribute {
  /**
   * Combine and identity are the base class's; only the index is set here.
   */
  public CAforwardExpr(final int index) {
    super(index);
  }
}
