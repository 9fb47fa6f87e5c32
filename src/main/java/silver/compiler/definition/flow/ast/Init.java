package silver.compiler.definition.flow.ast;

/** Attribute numbers of the flow AST, and the start-up that installs its equations. */
public final class Init {
  private static boolean initialized = false;

  /**
   * No production here has locals, so each local count is 0.
   */
  public static final int count_local__ON__silver_compiler_definition_flow_ast_forwardParentVertexType = 0;
  public static final int count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType = 0;
  public static final int count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq = 0;

  // Synthesized attributes of VertexType, inside [0, NVertexType.num_syn_attrs).
  public static final int silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType = 0;
  public static final int silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType = 1;
  public static final int silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType = 2;
  public static final int silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType = 3;
  public static final int silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType = 4;
  public static final int silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType = 5;
  public static final int silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType = 6;

  // Synthesized attributes of FlowDef, inside [0, NFlowDef.num_syn_attrs).
  public static final int silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef = 0;
  /**
   * Numbers are per nonterminal, so FlowDef's restart at 0 and stay below 2.
   */
  public static final int silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef = 1;

  /**
   * Runs once; nothing is decorated before it. silver.core first: its prodletons rebuild the
   * pairs and Maybes in subtermDecEq's children.
   */
  public static void init() {
    // initialized is set before any call, so a cycle back into init returns here.
    if (initialized) {
      return;
    }
    initialized = true;
    silver.core.Init.init();
    // Once each: subtermDecEq's sets the base of the prodGraphContribs collection it shares.
    PforwardParentVertexType.initProductionAttributeDefinitions();
    PsubtermVertexType.initProductionAttributeDefinitions();
    PsubtermDecEq.initProductionAttributeDefinitions();
    common.RTTIManager.registerProdleton(PforwardParentVertexType.prodleton);
    common.RTTIManager.registerProdleton(PsubtermVertexType.prodleton);
    common.RTTIManager.registerProdleton(PsubtermDecEq.prodleton);
  }
}
