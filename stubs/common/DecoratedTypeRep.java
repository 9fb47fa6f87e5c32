// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** A decorated nonterminal type; reify builds the value and decorates it. */
public class DecoratedTypeRep extends TypeRep {
  final TypeRep type;

  public DecoratedTypeRep(TypeRep type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return "Decorated " + type + " with {}";
  }
}
