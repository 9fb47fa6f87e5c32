/*
 * Builds the pair value whose two parts are annotations rather than children, demanding each part
 * only on its first read. Its prodleton rebuilds a pair from an AST: it unifies the requested type
 * with Pair a b and requires no children and exactly the annotation names fst then snd. It then
 * reifies each annotation AST at its own type variable, now bound by the unification.
 */
package silver.core;

/** A pair of two values, given as the annotations fst and snd; either may arrive as a thunk. */
public final class Ppair extends NPair {
  private Object anno_fst;
  private Object anno_snd;

  public Ppair(final boolean isUnique, final Object a_fst, final Object a_snd) {
    super(isUnique);
    this.anno_fst = a_fst;
    this.anno_snd = a_snd;
  }

  @Override
  public Object getAnno_silver_core_fst() {
    // Storing the demanded result back means a thunk is forced once; later reads return the stored
    // value.
    return anno_fst = common.Util.demand(anno_fst);
  }

  @Override
  public Object getAnno_silver_core_snd() {
    return anno_snd = common.Util.demand(anno_snd);
  }

  @Override
  public String getName() {
    return "silver:core:pair";
  }

  /** Rebuilds (a, b) from its AST: no children, the annotations silver:core:fst and silver:core:snd. */
  public static final common.RTTIManager.Prodleton<Ppair> prodleton = new common.RTTIManager.Prodleton<Ppair>() {
    @Override
    public Ppair reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      final common.TypeRep a = new common.VarTypeRep();
      final common.TypeRep b = new common.VarTypeRep();
      final common.TypeRep givenType = new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), b);
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType + ", but found " + givenType + " production silver:core:pair AST.");
      }
      final String[] expected = {"silver:core:fst", "silver:core:snd"};
      // Arrays.equals also compares order, so annotations given as snd then fst are refused, as
      // are a missing or an extra one.
      if (childASTs.length != 0 || !java.util.Arrays.equals(annotationNames, expected)) {
        throw new common.exceptions.SilverError("Production silver:core:pair expected 0 child(ren) and " + common.Util.namesToString(expected, "no")
          + " annotation(s), but got " + childASTs.length + " and " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // annotationASTs follows the order of annotationNames, checked just above, so index 0 is fst
      // and index 1 is snd.
      return new Ppair(false, common.Reflection.reify(rules, a, annotationASTs[0]), common.Reflection.reify(rules, b, annotationASTs[1]));
    }

    @Override
    public Ppair constructDirect(final Object[] children, final Object[] annos) {
      // annos is positional with fst first, and the values go in unforced, so a thunk stays lazy
      // until read.
      return new Ppair(false, annos[0], annos[1]);
    }

    @Override
    public String getName() {
      return "silver:core:pair";
    }
  };
}
