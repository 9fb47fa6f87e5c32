package silver.compiler.definition.core;

/**
 * The terminal '(', built from its lexeme and where it is.
 */
public final class TLParen_t {
  /**
   * Both arguments are dropped; the terminal keeps no lexeme or location.
   */
  public TLParen_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
  }
}
