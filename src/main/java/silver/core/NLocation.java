/*
 * Base of location nodes; it only passes isUnique to common.Node.
 */
package silver.core;

/** A source location. */
public abstract class NLocation extends common.Node {
  protected NLocation(final boolean isUnique) {
    super(isUnique);
  }
}
