// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

import java.util.ArrayList;
import java.util.List;

/** Run-time type representations, checked by reify through destructive unification. */
public abstract class TypeRep {
  /** Follows bound type variables to the type they stand for. */
  TypeRep resolve() {
    return this;
  }

  /** Unifies two types, binding unbound VarTypeReps as needed; false on a mismatch. */
  public static boolean unify(TypeRep a, TypeRep b) {
    a = a.resolve();
    b = b.resolve();
    if (a == b) {
      return true;
    }
    if (a instanceof VarTypeRep) {
      ((VarTypeRep) a).bound = b;
      return true;
    }
    if (b instanceof VarTypeRep) {
      ((VarTypeRep) b).bound = a;
      return true;
    }
    if (a instanceof BaseTypeRep && b instanceof BaseTypeRep) {
      return ((BaseTypeRep) a).name.equals(((BaseTypeRep) b).name);
    }
    if (a instanceof AppTypeRep && b instanceof AppTypeRep) {
      return unify(((AppTypeRep) a).constructor, ((AppTypeRep) b).constructor)
          && unify(((AppTypeRep) a).argument, ((AppTypeRep) b).argument);
    }
    if (a instanceof FunctionTypeRep && b instanceof FunctionTypeRep) {
      return ((FunctionTypeRep) a).arity == ((FunctionTypeRep) b).arity
          && java.util.Arrays.equals(((FunctionTypeRep) a).namedParams, ((FunctionTypeRep) b).namedParams);
    }
    if (a instanceof DecoratedTypeRep && b instanceof DecoratedTypeRep) {
      return unify(((DecoratedTypeRep) a).type, ((DecoratedTypeRep) b).type);
    }
    return false;
  }

  /** Written as the getTypeUnparse strings write types: (R ::= A B), [a], (a, b), C<a b>, Decorated t with {}. */
  @Override
  public String toString() {
    TypeRep t = resolve();
    if (t != this) {
      return t.toString();
    }
    List<String> args = new ArrayList<>();
    TypeRep head = this;
    while (head instanceof AppTypeRep) {
      args.add(0, ((AppTypeRep) head).argument.toString());
      head = ((AppTypeRep) head).constructor.resolve();
    }
    if (head instanceof FunctionTypeRep && args.size() == ((FunctionTypeRep) head).arity + 1) {
      return "(" + args.get(args.size() - 1) + " ::= " + String.join(" ", args.subList(0, args.size() - 1)) + ")";
    }
    String h = head.toString();
    if (h.equals("[]") && args.size() == 1) {
      return "[" + args.get(0) + "]";
    }
    if (h.equals("silver:core:Pair") && args.size() == 2) {
      return "(" + args.get(0) + ", " + args.get(1) + ")";
    }
    return h + "<" + String.join(" ", args) + ">";
  }
}
