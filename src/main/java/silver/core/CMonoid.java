package silver.core;

/**
 * Dictionary of the Monoid type class: PflatMap takes one and joins the mapped pieces with concat.
 */
public interface CMonoid {
  /**
   * Takes one argument: a list of containers.
   */
  common.NodeFactory<? extends Object> getMember_concat();
}
