package silver.core;

/**
 * Dictionary of the Alt type class: alt joins two containers; the Semigroup instance for a0 a1
 * appends through it.
 */
public interface CAlt {
  /**
   * Takes two containers in order; in the list instance the first one's elements come first.
   */
  common.NodeFactory<? extends Object> getMember_alt();
}
