package silver.langutil;

/**
 * errFromOrigin(node, msg): an error with text msg attached to node. The node is not undecorated
 * (a pattern decorated on its own cannot be).
 */
public final class PerrFromOrigin {
  public static Object invoke(final common.OriginContext originCtx, final Object node, final Object msg) {
    // node is forced now, while msg stays unforced until the message is read.
    return new Perr(false, common.Util.demand(node), msg);
  }
}
