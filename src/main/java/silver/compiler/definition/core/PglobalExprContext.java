package silver.compiler.definition.core;

/**
 * The context of an expression outside any production or function body.
 */
public final class PglobalExprContext extends NBlockContext {
  /**
   * This context has no children and defines no attribute equations in this class.
   */
  public PglobalExprContext(final boolean isUnique) {
    super(isUnique);
  }
  @Override public String getName() { return "silver:compiler:definition:core:globalExprContext"; }
}
