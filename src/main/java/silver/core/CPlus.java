package silver.core;

/**
 * Dictionary of the Plus type class: Alt plus an empty container, which is what the Monoid instance
 * for a0 a1 needs to concat.
 */
public interface CPlus {
  CAlt getSuper_silver_core_Alt();
  /**
   * Takes no arguments; Monoid concat starts its fold from this value.
   */
  common.NodeFactory<? extends Object> getMember_empty();
}
