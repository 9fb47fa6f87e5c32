package silver.core;

/** A value standing for the node whose equation is being evaluated, carried by its origin. */
public final class PambientOrigin extends common.Node {
  public final NOriginInfo origin;

  public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
    this.origin = origin;
  }

  @Override
  public String getName() {
    return "silver:core:ambientOrigin";
  }
}
