package silver.compiler.definition.flow.ast;

/**
 * Production subtermEqVertex (FlowVertex ::= parent::VertexType prodName::String sigName::String):
 * the equation vertex of the subterm sigName of production prodName under parent. Built by
 * eqVertex of subtermVertexType and by flowEdges of subtermDecEq. Only built and read back by name
 * and children: it has no equations.
 */
public final class PsubtermEqVertex extends NFlowVertex {
  /**
   * Each field holds a value or a thunk until getChild forces it. Forcing is per child, so reading
   * prodName does not force parent.
   */
  private Object child_parent;
  private Object child_prodName;
  private Object child_sigName;

  /**
   * Children are stored as given, possibly as thunks; the uniqueness flag is dropped, as in the
   * other flow productions.
   */
  public PsubtermEqVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
    super();
    child_parent = c_parent;
    child_prodName = c_prodName;
    child_sigName = c_sigName;
  }

  /**
   * Forces the child once and writes the result back.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return child_parent = common.Util.demand(child_parent);
    case 1: return child_prodName = common.Util.demand(child_prodName);
    case 2: return child_sigName = common.Util.demand(child_sigName);
    // Indices past 2 give null.
    default: return null;
    }
  }


  @Override public String getName() { return "silver:compiler:definition:flow:ast:subtermEqVertex"; }
}
