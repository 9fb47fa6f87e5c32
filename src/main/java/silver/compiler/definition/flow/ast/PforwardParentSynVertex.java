package silver.compiler.definition.flow.ast;

/**
 * Production forwardParentSynVertex (FlowVertex ::= attrName::String): the synthesized attribute
 * attrName of the forward parent. Applied through factory, the value of synVertex on
 * forwardParentVertexType. Only built and read back by name and children: it has no equations.
 */
public final class PforwardParentSynVertex extends NFlowVertex {
  private Object child_attrName;

  /**
   * Children are stored as given, possibly as thunks; the uniqueness flag is dropped, as in the
   * other flow productions.
   */
  public PforwardParentSynVertex(final boolean isUniqueInvocation, final Object c_attrName) {
    super();
    child_attrName = c_attrName;
  }

  /**
   * Forces the child once and writes the result back.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return child_attrName = common.Util.demand(child_attrName);
    // Index 0 is the only child; any other index gives null.
    default: return null;
    }
  }


  @Override public String getName() { return "silver:compiler:definition:flow:ast:forwardParentSynVertex"; }

  /**
   * Shared by all uses; Factory keeps no state.
   */
  public static final common.NodeFactory<NFlowVertex> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NFlowVertex> {
    /**
     * Ignores the origin context and the annotations; the node is built non-unique.
     */
    @Override public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read; the array must have at least one element or this throws.
      return new PforwardParentSynVertex(false, children[0]);
    }
  }
}
