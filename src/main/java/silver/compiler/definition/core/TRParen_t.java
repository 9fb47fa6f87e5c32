package silver.compiler.definition.core;

/**
 * The terminal ')': its lexeme and where it is.
 */
public final class TRParen_t {
  public final common.StringCatter lexeme;
  public final silver.core.NLocation location;

  public TRParen_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
    this.lexeme = lexeme;
    this.location = location;
  }
}
