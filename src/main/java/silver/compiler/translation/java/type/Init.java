/*
 * Attaches transType equations to six type productions, mapping Integer, String, nonterminal,
 * type-variable, decorated and function types to Java type names. init runs its body once and
 * first initialises the type definition grammar, so that grammar is set up before its tables are
 * written.
 */
package silver.compiler.translation.java.type;

/**
 * The Java type of each Type (transType), given as aspects of the type productions.
 */
public class Init {
  /**
   * Guards init so a later call returns at once and the equations are written a single time.
   */
  private static boolean initialized = false;

  // On Type, in the type grammar's numbering (see definition.type.Init).
  public static final int silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type = 7;

  public static void init() {
    if (initialized) return;
    initialized = true;
    silver.compiler.definition.type.Init.init();
    // One attribute number indexes every type production's table, so the same t is used for each.
    final int t = silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type;
    silver.compiler.definition.type.PintType.synthesizedAttributes[t] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("Integer"); } };
    silver.compiler.definition.type.PstringType.synthesizedAttributes[t] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("common.StringCatter"); } };
    // A nonterminal t:Box is the class t.NBox.
    silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[t] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      final String fn = context.childAsIs(silver.compiler.definition.type.PnonterminalType.i_fn).toString();
      // The prefix up to and including the last colon has its colons turned into dots; a name with
      // no colon gives lastIndexOf -1, an empty prefix, and just N before the whole name.
      return new common.StringCatter(fn.substring(0, fn.lastIndexOf(':') + 1).replace(':', '.') + "N" + fn.substring(fn.lastIndexOf(':') + 1));
    } };
    silver.compiler.definition.type.PvarType.synthesizedAttributes[t] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("Object"); } };
    silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[t] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("common.DecoratedNode"); } };
    // Only the output child is read, translated recursively: a function returning Integer becomes
    // common.NodeFactory<Integer> whatever its inputs are.
    silver.compiler.definition.type.PfunctionType.synthesizedAttributes[t] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return new common.StringCatter("common.NodeFactory<" + ((common.Node)context.childAsIs(silver.compiler.definition.type.PfunctionType.i_out)).synthesized(t) + ">"); } };
  }
}
