package silver.compiler.definition.flow.ast;

/**
 * Nonterminal FlowVertex: a vertex of a production's flow graph. Its productions here are only
 * built and read back by name and children, so it carries no attribute tables.
 */
public abstract class NFlowVertex extends common.Node {
  /**
   * Takes no uniqueness flag, unlike the other nonterminals here.
   */
  protected NFlowVertex() {
    super();
  }
}
