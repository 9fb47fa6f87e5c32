// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** A type variable, bound destructively by TypeRep.unify. */
public class VarTypeRep extends TypeRep {
  private static int counter = 0;
  private final int id = counter++;
  TypeRep bound;

  @Override
  TypeRep resolve() {
    return bound == null ? this : bound.resolve();
  }

  @Override
  public String toString() {
    return bound == null ? "a" + id : bound.toString();
  }
}
