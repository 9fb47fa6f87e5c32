package silver.core;

/** An optional value: Pjust or Pnothing. */
public abstract class NMaybe extends common.Node {
  protected NMaybe(final boolean isUnique) {
    super(isUnique);
  }
}
