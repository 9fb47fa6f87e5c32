package silver.core;

/** Dictionary of the Functor type class. */
public interface CFunctor {
  /**
   * Takes the function first, then the container.
   */
  common.NodeFactory<? extends Object> getMember_map();
}
