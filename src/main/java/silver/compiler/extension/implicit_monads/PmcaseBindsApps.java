/*
 * Rewrites a list of scrutinee expressions into nested monadic binds or direct lambda applications
 * that end in a base expression. invoke decorates a fresh node holding the twelve arguments, then
 * takes the head expression and head name. It types the head in the given environment and
 * substitution. When that type is a monad matching the expected monad em, it emits bind(head,
 * lambda name -> rest); otherwise it emits (lambda name -> rest)(head). The rest is the local
 * subcall, which repeats the call on the tails, so recursion stops at an empty exprs by returning
 * base.
 */
package silver.compiler.extension.implicit_monads;

import common.Lazy;
import common.Util;

import java.util.TreeMap;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.core.NLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;

/**
 * Function node whose twelve children are the arguments of invoke; Factory builds it from an
 * Object array and the getChild methods expose it generically.
 */
public  final class PmcaseBindsApps extends common.FunctionNode
{
  /**
   * Child indices: each names the slot in the Object array that Factory reads, and the case that
   * the getChild switches answer; their order matches the parameter order of invoke and the arrow
   * order in getType.
   */
  public static final int i_exprs = 0;
  public static final int i_names = 1;
  public static final int i_base = 2;
  public static final int i_env = 3;
  public static final int i_sub = 4;
  public static final int i_f = 5;
  public static final int i_gn = 6;
  public static final int i_cg = 7;
  public static final int i_c = 8;
  public static final int i_fe = 9;
  public static final int i_em = 10;
  public static final int i_iR = 11;
  /**
   * Local attribute count comes from the grammar's Init, so every per-local array below is sized
   * by it and indexed by keys defined there.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child (12); only the decorable children base, f and em get a row, filled in the
   * static block below, and the others stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[12][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Twelve entries, one per child, all -1.
   */
  public static final int [] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
public static final int [] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal, so it must
    // agree with isChildDecorable, which answers true for exactly these three indices.
    childInheritedAttributes[i_base] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_f] = new Lazy[NBlockContext.num_inh_attrs];
    childInheritedAttributes[i_em] = new Lazy[NType.num_inh_attrs];
  }

  /**
   * Registers the lazy local subcall in localAttributes; it must run before any node of this
   * function reads that local, since invoke fetches it through localAsIsLazy.
   */
  static void initProductionAttributeDefinitions() {
    // subcall binds the remaining scrutinees, the body of the lambda built for the head: the same
    // call on the tails of exprs and names, every other argument unchanged.
    localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_481_21_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps] = new common.Lazy() {
      // Evaluated only when the lambda body built in invoke is demanded, so the recursion on the
      // tails happens on demand rather than at node construction.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The tails are wrapped in thunks, so ptail runs only when the recursive call needs exprs
        // or names. Example: exprs [a, b] and names [x, y] give a subcall on [b] and [y], whose
        // own subcall on empty lists returns base.
        return PmcaseBindsApps.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.Ptail.invoke(originCtx, context.childAsIsLazy(i_exprs));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.Ptail.invoke(originCtx, context.childAsIsLazy(i_names));
          }
        }), context.childAsIsLazy(i_base), context.childAsIsLazy(i_env), context.childAsIsLazy(i_sub), context.childAsIsLazy(i_f), context.childAsIsLazy(i_gn), context.childAsIsLazy(i_cg), context.childAsIsLazy(i_c), context.childAsIsLazy(i_fe), context.childAsIsLazy(i_em), context.childAsIsLazy(i_iR));
      }
    };
  }

  /**
   * Shared factory instance that the runtime uses to build this function from an argument array.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NExpr> {
    public Factory() {}
    /**
     * Unpacks the children array by the i_ constants; the annotations array is not used because
     * invoke takes none.
     */
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PmcaseBindsApps.invoke(originCtx, children[i_exprs], children[i_names], children[i_base], children[i_env], children[i_sub], children[i_f], children[i_gn], children[i_cg], children[i_c], children[i_fe], children[i_em], children[i_iR]);
    }
    public final common.AppTypeRep getType() {
      // Curried type rep read from the innermost node outward: [Expr] -> [String] -> Expr -> Env
      // -> Substitution -> BlockContext -> String -> Map String (Decorated RootSpec) -> Decorated
      // CmdArgs -> FlowEnv -> Type -> Boolean -> Expr, with arity 12.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(12, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:mcaseBindsApps";
    }
  }

  private Object exprs;
  private Object names;
  private Object base;
  private Object env;
  private Object sub;
  private Object f;
  private Object gn;
  private Object cg;
  private Object c;
  private Object fe;
  private Object em;
  private Object iR;
  /**
   * Stores each argument as given, usually a thunk, so nothing is evaluated at construction; the
   * getChild accessors force values later.
   */
  public  PmcaseBindsApps(final Object exprs, final Object names, final Object base, final Object env, final Object sub, final Object f, final Object gn, final Object cg, final Object c, final Object fe, final Object em, final Object iR)
  {
    super();
    this.exprs = exprs;
    this.names = names;
    this.base = base;
    this.env = env;
    this.sub = sub;
    this.f = f;
    this.gn = gn;
    this.cg = cg;
    this.c = c;
    this.fe = fe;
    this.em = em;
    this.iR = iR;
  }

  public final common.ConsCell getChild_exprs()
  {
    // Forces the stored value and writes the result back, so later calls return the cached value
    // without forcing again; the other accessors follow the same pattern.
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.exprs);
    this.exprs = result;
    return result;
  }
  public final common.ConsCell getChild_names()
  {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.names);
    this.names = result;
    return result;
  }
  public final NExpr getChild_base()
  {
    final NExpr result = (NExpr) common.Util.demand(this.base);
    this.base = result;
    return result;
  }
  public final NEnv getChild_env()
  {
    final NEnv result = (NEnv) common.Util.demand(this.env);
    this.env = result;
    return result;
  }
  public final NSubstitution getChild_sub()
  {
    final NSubstitution result = (NSubstitution) common.Util.demand(this.sub);
    this.sub = result;
    return result;
  }
  public final silver.compiler.definition.core.NBlockContext getChild_f()
  {
    final silver.compiler.definition.core.NBlockContext result = (silver.compiler.definition.core.NBlockContext) common.Util.demand(this.f);
    this.f = result;
    return result;
  }
  public final common.StringCatter getChild_gn()
  {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.gn);
    this.gn = result;
    return result;
  }
  public final TreeMap<Object, common.ConsCell> getChild_cg()
  {
    // Unchecked generic cast: the map's element types are not checked at runtime, so a wrongly
    // typed child fails only when an entry is used.
    final TreeMap<Object, common.ConsCell> result = (TreeMap<Object, common.ConsCell>) common.Util.demand(this.cg);
    this.cg = result;
    return result;
  }
  public final common.DecoratedNode getChild_c()
  {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.c);
    this.c = result;
    return result;
  }
  public final NFlowEnv getChild_fe()
  {
    final NFlowEnv result = (NFlowEnv) common.Util.demand(this.fe);
    this.fe = result;
    return result;
  }
  public final NType getChild_em()
  {
    final NType result = (NType) common.Util.demand(this.em);
    this.em = result;
    return result;
  }
  public final Boolean getChild_iR()
  {
    final Boolean result = (Boolean) common.Util.demand(this.iR);
    this.iR = result;
    return result;
  }

  /**
   * Maps a child index back to its parameter name; any index outside 0 to 11 yields null.
   */
  public String getNameOfChild(final int index)
  {
    switch (index) {
    case i_exprs: return "exprs";
    case i_names: return "names";
    case i_base: return "base";
    case i_env: return "env";
    case i_sub: return "sub";
    case i_f: return "f";
    case i_gn: return "gn";
    case i_cg: return "cg";
    case i_c: return "c";
    case i_fe: return "fe";
    case i_em: return "em";
    case i_iR: return "iR";
    default: return null;
    }
  }

  /**
   * True only for base, f and em, the children that are decorated as nodes and so have
   * inherited-attribute rows in childInheritedAttributes.
   */
  public boolean isChildDecorable(final int index)
  {
    switch (index) {
    case i_exprs: return false;
    case i_names: return false;
    case i_base: return true;
    case i_env: return false;
    case i_sub: return false;
    case i_f: return true;
    case i_gn: return false;
    case i_cg: return false;
    case i_c: return false;
    case i_fe: return false;
    case i_em: return true;
    case i_iR: return false;
    default: return false;
    }
  }

  /**
   * Forces and caches the child through its typed accessor, unlike getChildLazy below, which
   * returns the stored field as it stands.
   */
  public Object getChild(final int index)
  {
    switch (index) {
    case i_exprs: return getChild_exprs();
    case i_names: return getChild_names();
    case i_base: return getChild_base();
    case i_env: return getChild_env();
    case i_sub: return getChild_sub();
    case i_f: return getChild_f();
    case i_gn: return getChild_gn();
    case i_cg: return getChild_cg();
    case i_c: return getChild_c();
    case i_fe: return getChild_fe();
    case i_em: return getChild_em();
    case i_iR: return getChild_iR();
    default: return null;
    }
  }

  /**
   * Returns the raw field, which may still be an unforced thunk, or the cached value if an
   * accessor has already run.
   */
  public Object getChildLazy(final int index)
  {
    switch (index) {
    case i_exprs: return this.exprs;
    case i_names: return this.names;
    case i_base: return this.base;
    case i_env: return this.env;
    case i_sub: return this.sub;
    case i_f: return this.f;
    case i_gn: return this.gn;
    case i_cg: return this.cg;
    case i_c: return this.c;
    case i_fe: return this.fe;
    case i_em: return this.em;
    case i_iR: return this.iR;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index)
  {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren()
  {
    return 12;
  }
  /**
   * The key indexes the local attribute arrays sized by num_local_attrs; rows that were never
   * filled come back null.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key)
  {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key)
  {
    return childInheritedAttributes[key];
  }

  public boolean isLocalDecorable(final int key)
  {
    return localDecorable[key];
  }

  public common.Lazy getLocal(final int key)
  {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key)
  {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs()
  {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index)
  {
    return occurs_local[index];
  }

  public String getName()
  {
    return "silver:compiler:extension:implicit_monads:mcaseBindsApps";
  }

  /**
   * Entry point: decorates a node over the arguments, picks the base case or a recursive step, and
   * wraps any failure. names must have at least as many entries as exprs, because the head of
   * names is taken whenever exprs is nonempty.
   */
  public static NExpr invoke(final common.OriginContext originCtx, final Object exprs, final Object names, final Object base, final Object env, final Object sub, final Object f, final Object gn, final Object cg, final Object c, final Object fe, final Object em, final Object iR)
  {
    try {
    // Decoration gives the context that the head expression's decoration and the local subcall
    // both read their children from.
    final common.DecoratedNode context = new PmcaseBindsApps(exprs, names, base, env, sub, f, gn, cg, c, fe, em, iR).decorate(originCtx);

    // An empty exprs ends the recursion and yields base itself, so a call with no scrutinees
    // returns just the base expression.
    return Pnull.invoke(originCtx, context.childAsIsLazy(i_exprs)) ? (NExpr) new common.Thunk(new common.Thunk.Evaluable<NExpr>() { public final NExpr eval() {
      // base is undecorated and duplicated under this origin context, so the returned tree is a
      // fresh copy tracked to this call rather than the decorated child.
      return (NExpr) ((common.Tracked) context.childDecorated(i_base).undecorate()).duplicate(originCtx);
    }}
    ).eval() : (NExpr) new common.Thunk(new common.Thunk.Evaluable<NExpr>() { public final NExpr eval() {
      // Monad type representation of the first expression, typed in the surrounding environment
      final common.Thunk<NType> exprType = new common.Thunk(new common.Thunk.Evaluable<NType>() { public final NType eval() {
        // Decorates the head of exprs with fifteen inherited attributes, listed index by index in
        // the same order as the Lazy array: env, mDownSubst, frame, grammarName, downSubst,
        // finalSubst, compiledGrammars, config, flowEnv, expectedMonad, isRoot, the two site infos
        // as nothing, alwaysDecorated false, and dispatchFlowDeps empty. It then reads mtyperep.
        // The substitution sub serves as mDownSubst, downSubst and finalSubst alike.
        return originCtx.attrAccessCopy((NType)common.Util.<common.Decorable>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_exprs))).decorate(context, common.Util.populateInh(NExpr.num_inh_attrs, new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr}, new common.Lazy[] {new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return context.childAsIs(i_env); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 488, 30, 488, 38, 22375, 22383); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return context.childAsIs(i_sub); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 488, 39, 488, 54, 22384, 22399); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return (silver.compiler.definition.core.NBlockContext) context.childDecorated(i_f).undecorate(); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 488, 55, 488, 64, 22400, 22409); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return context.childAsIs(i_gn); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 488, 65, 488, 80, 22410, 22425); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return context.childAsIs(i_sub); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 489, 30, 489, 44, 22456, 22470); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return context.childAsIs(i_sub); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 489, 45, 489, 60, 22471, 22486); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return context.childAsIs(i_cg); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 490, 30, 490, 50, 22517, 22537); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return context.childAsIs(i_c); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 490, 51, 490, 60, 22538, 22547); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return context.childAsIs(i_fe); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 490, 61, 490, 72, 22548, 22559); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ final common.OriginContext originCtx = context.originCtx; return (NType) ((common.Tracked) context.childDecorated(i_em).undecorate()).duplicate(originCtx); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 491, 30, 491, 48, 22590, 22608); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return context.childAsIs(i_iR); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 492, 30, 492, 42, 22639, 22651); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return new Pnothing(false); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 492, 43, 492, 73, 22652, 22682); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return false; } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 492, 74, 492, 98, 22683, 22707); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return new Pnothing(false); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 493, 30, 493, 63, 22738, 22771); } }, new common.Lazy() { public final Object eval(final common.DecoratedNode context){ return common.ConsCell.nil; } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 494, 30, 494, 52, 22802, 22824); } }}), null)
.synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));}
});

      // Choosing a bind needs both conditions: the head's type must be a monad in env, and the
      // first component of monadsMatch must hold against em. If either fails, the head is bound by
      // a plain lambda application instead.
      return PisMonad.invoke(originCtx, exprType, context.childAsIsLazy(i_env))
        && (Boolean) Util.<common.NodeFactory<Object>>uncheckedCast(silver.core.Init.global_fst.eval()).invoke(
                originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // em is undecorated before being passed, so monadsMatch receives the plain
                    // Type; only the fst of its result decides the branch.
                    return PmonadsMatch.invoke(originCtx, exprType,
                      common.Thunk.transformUndecorate(context.childDecoratedLazy(i_em), originCtx),
                      context.childAsIsLazy(i_sub));
                  }
                }) }, null)
            ? PbuildApplication.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
            // Monadic case: bind is applied to two arguments, the head expression and a lambda
            // over the rest. Example: exprs [a] with a monadic gives bind(a, \x -> base).
            return PmonadBind.invoke(originCtx);
        }
      }), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
            // exprType is decorated with no inherited attributes just to read isDecorated; a
            // decorated monadic type makes the head wrapped as silver:core:new(head) before it is
            // bound.
            return ((Boolean) ((common.Decorable) exprType.eval()).decorate(context, null, null)
                    .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)
                ).booleanValue()
                ? PmkStrFunctionInvocation.invoke(originCtx, new common.StringCatter("silver:core:new"), new common.ConsCell(new common.Thunk<Object>(
                    new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The same head expression appears in both arms; only the new call
                          // around it differs.
                          return common.Util.<NExpr>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)));
                        }
                    }
                  ), common.ConsCell.nil))
                : common.Util.<NExpr>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)));
            }
          }), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The lambda binds the head name at the monad's inner type, since bind passes the
              // unwrapped value, and its body is the local subcall over the tails.
              return PbuildLambda.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_names)));
                  }
              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The inner type is taken from exprType, so the lambda parameter type follows
                  // the head's computed monad type, not em.
                  return PmonadInnerType.invoke(originCtx, exprType);
                }
              }), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_481_21_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps));
            }
          }), common.ConsCell.nil)))
            : PbuildApplication.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
            // Non-monadic case: the lambda over the rest is applied directly to the head. Example:
            // exprs [b] with b not monadic gives (\y -> base)(b).
            return PbuildLambda.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                    return common.Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_names)));
                }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The parameter type is exprType with its decoration dropped, so the lambda takes
                // the head's value in undecorated form.
                return PdropDecorated.invoke(originCtx, exprType);
              }
            }), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_481_21_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps));
        }
      }), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
          // Single-argument list: the head expression is the only argument of the lambda
          // application.
          return common.Util.<NExpr>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)));
        }
      }), common.ConsCell.nil));
      }
    }
    ).eval();
    } catch(final Throwable t) {
      // Any failure in the body, including a failed head or tail on a short list, is rethrown with
      // this function's full name, keeping the original as the cause.
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:implicit_monads:mcaseBindsApps", t);
    }
  }
}
