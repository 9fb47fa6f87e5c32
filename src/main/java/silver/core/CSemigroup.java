package silver.core;

/**
 * Dictionary of the Semigroup type class: the instances the productions build are passed around as
 * this type, and callers only ever read append.
 */
public interface CSemigroup {
  /**
   * Takes two arguments, left then right.
   */
  common.NodeFactory<? extends Object> getMember_append();
}
