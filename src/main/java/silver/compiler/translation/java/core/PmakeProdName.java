package silver.compiler.translation.java.core;

/**
 * makeProdName(fullName): the Java class of a production, e.g. "t:box0" gives "t.Pbox0": the
 * grammar's colons become dots, and the production name gets a P.
 */
public final class PmakeProdName {
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object fullName) {
    final String fn = common.Util.demand(fullName).toString();
    // With no colon, last is -1 and there is no package part, so "box0" gives "Pbox0".
    final int last = fn.lastIndexOf(':');
    return new common.StringCatter(fn.substring(0, last + 1).replace(':', '.') + "P" + fn.substring(last + 1));
  }
}
