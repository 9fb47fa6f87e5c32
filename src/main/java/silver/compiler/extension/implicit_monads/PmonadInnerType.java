package silver.compiler.extension.implicit_monads;

import silver.compiler.definition.type.PnonterminalType;

/**
 * monadInnerType(ty): the type a monadic type carries, its last type argument; Integer for
 * Maybe<Integer>. ty is a monad (isMonad holds).
 */
public final class PmonadInnerType {
  public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object type) {
    final java.util.List<Object> args = ((PnonterminalType)common.Util.demand(type)).getChild_tyArgs().toList();
    // The last argument is taken, so Either<String, Integer> gives Integer. A type with no
    // arguments fails here; isMonad rules that out.
    return (silver.compiler.definition.type.NType)args.get(args.size() - 1);
  }
}
