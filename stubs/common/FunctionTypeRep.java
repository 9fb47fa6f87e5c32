// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** The function type constructor of the given arity, applied to its parameters and then its result. */
public class FunctionTypeRep extends TypeRep {
  final int arity;
  final String[] namedParams;

  public FunctionTypeRep(int arity, String[] namedParams) {
    this.arity = arity;
    this.namedParams = namedParams;
  }

  @Override
  public String toString() {
    return "(" + arity + "-ary function)";
  }
}
