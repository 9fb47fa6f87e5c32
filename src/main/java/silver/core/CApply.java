package silver.core;

/** Dictionary of the Apply type class; its Functor superclass comes from a getter, not by extension. */
public interface CApply {
  /**
   * Reached through a getter, so an instance chooses which Functor dictionary it hands out.
   */
  CFunctor getSuper_silver_core_Functor();

  common.NodeFactory<? extends Object> getMember_ap();
}
