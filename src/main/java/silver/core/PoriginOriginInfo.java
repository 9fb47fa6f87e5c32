package silver.core;

/** Origin of a node built or copied from another value (a node, or an AST when reified). */
public final class PoriginOriginInfo extends NOriginInfo {
  private final Object[] children;

  public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed, final Object c_originNotes, final Object c_typ) {
    super(false);
    // Positions: 0 origin, 1 newlyConstructed, 2 originNotes, 3 typ. Each is demanded on the first
    // getChild and then cached.
    this.children = new Object[] {c_origin, c_newlyConstructed, c_originNotes, c_typ};
  }

  @Override
  public Object getChild(final int i) {
    return children[i] = common.Util.demand(children[i]);
  }

  @Override
  public String getName() {
    return "silver:core:originOriginInfo";
  }
}
