package silver.compiler.extension.implicit_monads;

import silver.compiler.definition.type.PnonterminalType;

/**
 * isMonad(ty, env): ty applies a type constructor to arguments, and env declares that constructor
 * a monad (a PmonadInstDcl of its full name).
 */
public final class PisMonad {
  public static Boolean invoke(final common.OriginContext originCtx, final Object type, final Object env) {
    final Object t = common.Util.demand(type);
    // A type with no type arguments, or one that is not a nonterminal type, is never a monad.
    if (!(t instanceof PnonterminalType) || ((PnonterminalType)t).getChild_tyArgs().nil())
      return false;
    final String fn = ((PnonterminalType)t).getChild_fn().toString();
    // Lookup uses the part after the last ':' (silver:core:Maybe gives Maybe). The full-name check
    // then rejects declarations from other grammars that share the short name.
    for (final Object dcl : silver.compiler.definition.env.PgetValueDcl.invoke(originCtx, fn.substring(fn.lastIndexOf(':') + 1), env).toList())
      if (dcl instanceof PmonadInstDcl && ((PmonadInstDcl)dcl).getChild_fn().toString().equals(fn))
        return true;
    return false;
  }
}
