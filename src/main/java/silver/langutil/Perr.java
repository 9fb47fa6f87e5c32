package silver.langutil;

/**
 * An error message with text msg, attached to node (the tree, decorated or not, it is about). The
 * node is kept as it is: a decorated node is not undecorated.
 */
public final class Perr extends NMessage {
  /**
   * msg is child 1 in getChild, so the message equation returns the msg child as it is.
   */
  public static final int i_msg = 1;
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  private Object child_node;
  private Object child_msg;

  public Perr(final boolean isUnique, final Object c_node, final Object c_msg) {
    super(isUnique);
    child_node = c_node;
    child_msg = c_msg;
  }
  public final Object getChild_node() { return child_node = common.Util.demand(child_node); }
  /**
   * The cast runs on first access, so a msg that is not a StringCatter fails here, not when built.
   */
  public final common.StringCatter getChild_msg() { return (common.StringCatter)(child_msg = common.Util.demand(child_msg)); }
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_node();
      case 1: return getChild_msg();
      default: return null;
    }
  }
  @Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override public String getName() { return "silver:langutil:err"; }

  static void initProductionAttributeDefinitions() {
    // Installed by Init.init; before that, getSynthesized returns null for message.
    synthesizedAttributes[Init.silver_langutil_message__ON__silver_langutil_Message] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.childAsIs(i_msg); } };
  }
}
