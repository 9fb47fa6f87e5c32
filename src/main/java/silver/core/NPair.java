package silver.core;

/** A pair; its components are the annotations fst and snd. */
public abstract class NPair extends common.Node implements Afst, Asnd {
  /**
   * Concrete pairs must supply both annotation getters, from Afst and from Asnd.
   */
  protected NPair(final boolean isUnique) {
    super(isUnique);
  }
}
