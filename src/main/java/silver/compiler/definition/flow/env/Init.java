package silver.compiler.definition.flow.env;

/**
 * Attribute numbers of the flow-environment grammar. Its Expr and ProductionStmt occurrences take
 * the indices 50-54 reserved for this package in the core nonterminals' numbering.
 */
public class Init {
	// Inherited on Expr.
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr = 50;
	/**
	 * These numbers follow on from flowEnv and must stay inside the reserved 50-54, or they would
	 * take a slot numbered for another grammar on Expr.
	 */
	public static final int silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr = 51;
	public static final int silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr = 52;
	public static final int silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr = 53;
	public static final int silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr = 54;

	// Inherited on ProductionStmt.
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt = 50;
}
