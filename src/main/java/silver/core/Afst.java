package silver.core;

/** The fst annotation: the first component of a pair, demanded. */
public interface Afst {
  /**
   * The fst global reaches this through a cast, so any value passed to fst must implement it.
   */
  Object getAnno_silver_core_fst();
}
