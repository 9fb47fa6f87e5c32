package silver.compiler.definition.type;

/**
 * Nonterminal Context: a type-class constraint of a declaration. The primitive-pattern grammar
 * gives it contextPatternDefs and contextPatternOccursDefs; no Context production exists, so
 * every signature here has no contexts.
 */
public abstract class NContext extends common.Node {
}
