package silver.core;

/** The snd annotation: the second component of a pair, demanded. */
public interface Asnd {
  /**
   * NPair implements this together with Afst, so every pair answers both.
   */
  Object getAnno_silver_core_snd();
}
