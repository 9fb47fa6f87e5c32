// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** A type constructor applied to one argument; functions are curried applications of FunctionTypeRep. */
public class AppTypeRep extends TypeRep {
  final TypeRep constructor;
  final TypeRep argument;

  public AppTypeRep(TypeRep constructor, TypeRep argument) {
    this.constructor = constructor;
    this.argument = argument;
  }
}
