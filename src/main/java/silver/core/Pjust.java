package silver.core;

/** A present optional value; the value may arrive as a thunk and is demanded on access. */
public final class Pjust extends NMaybe {
  private Object child_value;

  public Pjust(final boolean isUnique, final Object c_value) {
    super(isUnique);
    this.child_value = c_value;
  }

  @Override
  public Object getChild(final int i) {
    // The demanded value replaces the thunk, so it is evaluated once; any index but 0 gives null.
    return i == 0 ? (child_value = common.Util.demand(child_value)) : null;
  }

  @Override
  public String getName() {
    return "silver:core:just";
  }

  /** Rebuilds just(v) from its AST, at the element type of the Maybe asked for. */
  public static final common.RTTIManager.Prodleton<Pjust> prodleton = new common.RTTIManager.Prodleton<Pjust>() {
    @Override
    public Pjust reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // a is a fresh type variable; unifying binds it to the element type asked for, so the child
      // reifies at that type.
      final common.TypeRep a = new common.VarTypeRep();
      Pnothing.checkShape(resultType, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a), "silver:core:just", 1, childASTs, annotationNames);
      return new Pjust(false, common.Reflection.reify(rules, a, childASTs[0]));
    }

    @Override
    public Pjust constructDirect(final Object[] children, final Object[] annos) {
      // No checks here: children[0] is stored as given, thunk or not, and demanded on first
      // access.
      return new Pjust(false, children[0]);
    }

    @Override
    public String getName() {
      return "silver:core:just";
    }
  };
}
