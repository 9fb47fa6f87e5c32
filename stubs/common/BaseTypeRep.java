// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** A named type: a nonterminal, a primitive or a type constructor such as [] or silver:core:Maybe. */
public class BaseTypeRep extends TypeRep {
  final String name;

  public BaseTypeRep(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
