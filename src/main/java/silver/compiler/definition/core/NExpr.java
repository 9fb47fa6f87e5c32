package silver.compiler.definition.core;

/**
 * Nonterminal Expr. Its attributes come from several grammars, one numbering for all: indices
 * 0-39 belong to core, type, env, typechecking and translation, 40-49 to implicit_monads, 50-59
 * to flow.env and copper; so both counts are 64.
 */
public abstract class NExpr extends common.Node implements common.Tracked {
  public static final int num_inh_attrs = 64;
  public static final int num_syn_attrs = 64;

  /**
   * The origin is not stored by this constructor.
   */
  protected NExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
  }

  @Override
  public abstract NExpr duplicate(common.Node redex, common.ConsCell notes);

  /**
   * Hands an Expr that is already decorated to a forward as its child. Decorating the wrapper
   * gives back that same decorated Expr, with the forward's equations for the child as a second
   * source of its inherited attributes, consulted for those it lacks.
   */
  public static class DecorationSiteWrapper extends NExpr {
    private final common.DecoratedNode wrapped;

    public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode wrapped) {
      super(origin, false);
      this.wrapped = wrapped;
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.Lazy decSite) {
      // decSite is ignored. The wrapped node is decorated as a site under the new parent, with
      // inhs as the fallback source.
      return wrapped.decorateAsSite(parent, inhs);
    }

    @Override
    public String getName() {
      // Reports the wrapped production's name, so the wrapper never appears under a name of its
      // own.
      return wrapped.getNode().getName();
    }

    /** A copy of the wrapped Expr, undecorated. */
    @Override
    public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
      // The wrapped node is undecorated and then copied. It must be Tracked, or the cast throws
      // ClassCastException.
      return (NExpr)((common.Tracked)wrapped.undecorate()).duplicate(redex, notes);
    }

    @Override
    public DecorationSiteWrapper updateOriginInfo(final silver.core.NOriginInfo origin) {
      // The new wrapper shares the same decorated Expr; only the origin differs.
      return new DecorationSiteWrapper(origin, wrapped);
    }
  }
}
