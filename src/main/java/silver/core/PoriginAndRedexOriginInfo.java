package silver.core;

/** Origin of a copy made while rewriting: the value it copies and the redex that caused the copy. */
public final class PoriginAndRedexOriginInfo extends NOriginInfo {
  private final Object[] children;

  public PoriginAndRedexOriginInfo(final Object c_origin, final Object c_redex, final Object c_originNotes, final Object c_newlyConstructed, final Object c_redexNotes, final Object c_typ) {
    super(false);
    // Positions: 0 origin, 1 redex, 2 originNotes, 3 newlyConstructed, 4 redexNotes, 5 typ. This
    // order differs from PoriginOriginInfo's.
    this.children = new Object[] {c_origin, c_redex, c_originNotes, c_newlyConstructed, c_redexNotes, c_typ};
  }

  @Override
  public Object getChild(final int i) {
    return children[i] = common.Util.demand(children[i]);
  }

  @Override
  public String getName() {
    return "silver:core:originAndRedexOriginInfo";
  }
}
