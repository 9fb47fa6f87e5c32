package silver.compiler.extension.implicit_monads;

import common.ConsCell;

/**
 * buildExplicitAttrErrors(qs): one error for each implicit attribute in qs (decorated
 * QNameAttrOccurs, as notExplicitAttributes gives them), attached to it; [] for [].
 */
public final class PbuildExplicitAttrErrors {
  public static ConsCell invoke(final common.OriginContext originCtx, final Object qs) {
    final ConsCell l = (ConsCell)common.Util.demand(qs);
    // Errors are built one per element, in list order. Each error is attached to its
    // QNameAttrOccur's origin and names it by its unparse.
    return l.nil() ? ConsCell.nil
      : new ConsCell(silver.langutil.PerrFromOrigin.invoke(originCtx, l.head(), new common.StringCatter("Attribute '" + ((common.DecoratedNode)l.head()).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) + "' is implicit; only explicit attributes may be used here.")),
          invoke(originCtx, l.tail()));
  }
}
