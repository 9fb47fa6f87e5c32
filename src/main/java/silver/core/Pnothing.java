/*
 * Builds the empty case of Maybe and holds the shape checks that reify uses for it and for just.
 * The requested type must unify with Maybe applied to a fresh type variable, the child count must
 * match, and no annotations may be present. Each failure is a SilverError with its own message.
 */
package silver.core;

/** An absent optional value. */
public final class Pnothing extends NMaybe {
  public Pnothing(final boolean isUnique) {
    super(isUnique);
  }

  @Override
  public String getName() {
    return "silver:core:nothing";
  }

  /** The checks every reify makes, in order: the type asked for, the child count, the annotations. */
  static void checkShape(final common.TypeRep resultType, final common.TypeRep givenType, final String prod, final int children, final NAST[] childASTs, final String[] annotationNames) {
    // Unification comes first, so a wrong type is reported even when the child count is also
    // wrong; unify binds the variables in givenType, which is how the caller in Pjust learns the
    // element type it reifies the child at.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType + ", but found " + givenType + " production " + prod + " AST.");
    }
    if (childASTs.length != children) {
      throw new common.exceptions.SilverError("Production " + prod + " expected " + children + " child(ren), but got " + childASTs.length + ".");
    }
    // Any annotation name at all is refused; namesToString renders the offending names, with none
    // as the text for an empty array.
    if (annotationNames.length != 0) {
      throw new common.exceptions.SilverError("Production " + prod + " expected no annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
  }

  public static final common.RTTIManager.Prodleton<Pnothing> prodleton = new common.RTTIManager.Prodleton<Pnothing>() {
    @Override
    public Pnothing reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The element type stays an unbound fresh variable, since nothing holds no value from which
      // it could be learned.
      checkShape(resultType, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.VarTypeRep()), "silver:core:nothing", 0, childASTs, annotationNames);
      return new Pnothing(false);
    }

    @Override
    public Pnothing constructDirect(final Object[] children, final Object[] annos) {
      // Both arrays are ignored, as this production has no children and no annotations.
      return new Pnothing(false);
    }

    @Override
    public String getName() {
      return "silver:core:nothing";
    }
  };
}
