package silver.compiler.definition.flow.ast;

/**
 * Production localEqVertex (FlowVertex ::= fName::String): the equation vertex of local fName.
 * fwdVertex of forwardParentVertexType builds localEqVertex("__lhs"). Only built and read back by
 * name and children: it has no equations.
 */
public final class PlocalEqVertex extends NFlowVertex {
  /**
   * Either the local's name or a thunk for it. getChild(0) replaces a thunk with its value.
   */
  private Object child_fName;

  /**
   * Children are stored as given, possibly as thunks; the uniqueness flag is dropped, as in the
   * other flow productions.
   */
  public PlocalEqVertex(final boolean isUniqueInvocation, final Object c_fName) {
    super();
    child_fName = c_fName;
  }

  /**
   * Forces the child once and writes the result back.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return child_fName = common.Util.demand(child_fName);
    // There is one child only, so other indices give null.
    default: return null;
    }
  }


  @Override public String getName() { return "silver:compiler:definition:flow:ast:localEqVertex"; }
}
