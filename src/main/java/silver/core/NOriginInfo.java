package silver.core;

/** Where a tracked node came from; held in the node's origin field. */
public abstract class NOriginInfo extends common.Node {
  protected NOriginInfo(final boolean isUnique) {
    super(isUnique);
  }
}
