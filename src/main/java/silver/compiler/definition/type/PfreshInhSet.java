package silver.compiler.definition.type;

/**
 * freshInhSet(): a new type variable standing for a not yet known set of inherited attributes.
 */
public final class PfreshInhSet {
  public static Object invoke(final common.OriginContext originCtx) {
    // The variable is numbered by genInt and has no origin attached.
    return new PvarType(null, false, silver.core.PgenInt.invoke(originCtx));
  }
}
