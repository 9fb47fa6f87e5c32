package silver.compiler.definition.type;

/**
 * freshInhSet(): a new type variable standing for a not yet known set of inherited attributes.
 */
public final class PfreshInhSet {
  private static int next = 0; // interim, until silver.core.PgenInt lands
  public static Object invoke(final common.OriginContext originCtx) {
    return new PvarType(null, false, Integer.valueOf(next++));
  }
}
