package silver.compiler.definition.flow.env;

/**
 * Nonterminal FlowEnv. Expressions and statements only pass it on, so no production is needed
 * here.
 */
public abstract class NFlowEnv extends common.Node {
}
