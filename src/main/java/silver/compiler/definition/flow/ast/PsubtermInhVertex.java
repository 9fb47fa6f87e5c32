package silver.compiler.definition.flow.ast;

/**
 * Production subtermInhVertex (FlowVertex ::= parent::VertexType prodName::String sigName::String
 * attrName::String): the inherited attribute attrName of a subterm. inhVertex of subtermVertexType
 * partially applies factory to the first three children. Only built and read back by name and
 * children: it has no equations.
 */
public final class PsubtermInhVertex extends NFlowVertex {
  /**
   * Each field holds a value or a thunk until getChild forces that one child. The fields are in
   * the order of the production's signature.
   */
  private Object child_parent;
  private Object child_prodName;
  private Object child_sigName;
  private Object child_attrName;

  /**
   * Children are stored as given, possibly as thunks; the uniqueness flag is dropped, as in the
   * other flow productions.
   */
  public PsubtermInhVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
    super();
    child_parent = c_parent;
    child_prodName = c_prodName;
    child_sigName = c_sigName;
    child_attrName = c_attrName;
  }

  /**
   * Forces the child once and writes the result back.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return child_parent = common.Util.demand(child_parent);
    case 1: return child_prodName = common.Util.demand(child_prodName);
    case 2: return child_sigName = common.Util.demand(child_sigName);
    case 3: return child_attrName = common.Util.demand(child_attrName);
    // Indices past 3 give null.
    default: return null;
    }
  }


  @Override public String getName() { return "silver:compiler:definition:flow:ast:subtermInhVertex"; }

  public static final common.NodeFactory<NFlowVertex> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NFlowVertex> {
    /**
     * Ignores the origin context and the annotations; the node is built non-unique.
     */
    @Override public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads four children in signature order: parent, prodName, sigName, attrName. The partial
      // application by inhVertex supplies the first three, and attrName comes last. A shorter
      // array throws ArrayIndexOutOfBoundsException.
      return new PsubtermInhVertex(false, children[0], children[1], children[2], children[3]);
    }
  }
}
