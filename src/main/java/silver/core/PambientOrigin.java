package silver.core;

/** A value standing for the node whose equation is being evaluated, carried by its origin. */
public final class PambientOrigin extends common.Node {
  public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
  }

  @Override
  public String getName() {
    // The full name, including the grammar path, in the same form as other productions.
    return "silver:core:ambientOrigin";
  }
}
