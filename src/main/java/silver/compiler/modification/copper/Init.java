package silver.compiler.modification.copper;

/**
 * Attribute numbers of the copper modification. containsPluck takes index 55 of the
 * ProductionStmt synthesized numbering (50-59 are shared with flow.env).
 */
public class Init {
	// Synthesized on ProductionStmt.
	public static final int silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt = 55;
}
