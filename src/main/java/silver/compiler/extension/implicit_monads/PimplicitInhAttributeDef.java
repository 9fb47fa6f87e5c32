/*
 * Defines the Silver production for an inherited attribute equation `dl.attr = e;` in the
 * implicit-monads extension. The production does little work of its own and forwards to an
 * ordinary statement that it builds at decoration time. It copies the expression `e` into a local,
 * `checkE`, and decorates that copy with the statement's environment and substitutions, plus the
 * attribute's type as the expected monad. A second local, `fwrdProd`, reads `checkE`'s monad
 * errors, monad type and rewritten expression, and picks the factory and arguments for that
 * forward, which `evalForward` then invokes. Every equation lives in static tables shared by all
 * instances, and `initProductionAttributeDefinitions` fills them. Until it has run, the
 * synthesized and local slots hold null.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PtransformExprAttributeDef;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances are tree nodes that hold only an origin, a uniqueness flag and three child slots.
 * Attribute behaviour comes from the static tables below, which every instance shares, so changing
 * an equation changes it for all nodes of this production.
 */
public final class PimplicitInhAttributeDef extends NProductionStmt {
	/**
	 * Child indices are used as switch keys, as indices into `childInheritedAttributes` and as
	 * positions in the argument arrays of `Factory` and `constructDirect`, so they must stay in
	 * the same order as `childNames`.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	/**
	 * The names here are in index order: entry 0 is `dl`, entry 1 is `attr` and entry 2 is `e`.
	 */
	public static final String[] childNames = new String[] { "dl", "attr", "e" };
	/**
	 * Only `e` gets a type name. The `dl` and `attr` entries are null, and `getTypeUnparse` lists
	 * those two children as Decorated types.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Expr" };
	/**
	 * The local count comes from the shared Init table and sizes every per-local array below. This
	 * file assigns two of its slots, `checkE` and `fwrdProd`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef;
	/**
	 * Local names are read by index through `getNameOfLocalAttr`. The array starts with a null in
	 * every slot.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * This array is indexed by the statement nonterminal's synthesized-attribute numbering. A slot
	 * with no equation stays null, and `getSynthesized` returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * The outer array has one row per child. The static block below sizes each row by the
	 * inherited-attribute count of that child's own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static{
		// Each row must be sized by its child's nonterminal, because equations for a child are
		// stored at that nonterminal's attribute indices.
		childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * This local table and the ones that follow are all sized by `num_local_attrs` and indexed by
	 * the same local keys from Init, so one key selects a matching entry in each of them.
	 */
	public static final boolean[] localDecorable = new boolean[PimplicitInhAttributeDef.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PimplicitInhAttributeDef.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PimplicitInhAttributeDef.num_local_attrs];
	/**
	 * Rows for individual locals are created when equations are first stored. In the shown
	 * equations, only `checkE` gets a row of inherited equations.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[PimplicitInhAttributeDef.num_local_attrs][];
	/**
	 * This table is sized by the statement's inherited count and holds the equations supplied to
	 * the forward tree. This file stores none.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PimplicitInhAttributeDef.num_local_attrs];
	/**
	 * The value -1 is recorded for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PimplicitInhAttributeDef.num_local_attrs];
	/**
	 * A child slot may first hold an unevaluated thunk. The getters below overwrite the slot with
	 * the forced value, so later reads skip the evaluation.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;
	/**
	 * The prodleton serves reflection and reification, and the factory serves construction through
	 * a NodeFactory. Both are shared by all instances.
	 */
	public static final RTTIManager.Prodleton<PimplicitInhAttributeDef> prodleton = new Prodleton();
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	/**
	 * Every other constructor ends up here. The children are stored exactly as given, with no
	 * forcing and no checks.
	 */
	public PimplicitInhAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_dl, Object c_attr, Object c_e) {
		super(origin, isUniqueInvocation);

		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}
	/**
	 * This constructor always marks the node as not unique.
	 */
	public PimplicitInhAttributeDef(final NOriginInfo origin, Object c_dl, Object c_attr, Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}
	/**
	 * This constructor passes a null origin.
	 */
	public PimplicitInhAttributeDef(boolean isUniqueInvocation, Object c_dl, Object c_attr, Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	/**
	 * This constructor has neither an origin nor uniqueness: the origin is null and the flag is
	 * false.
	 */
	public PimplicitInhAttributeDef(Object c_dl, Object c_attr, Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}
	/**
	 * `Util.demand` forces a thunk if there is one, and the result is stored back, so the thunk
	 * runs at most once per node. The cast requires `dl` to arrive already decorated.
	 */
	public final DecoratedNode getChild_dl() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	/**
	 * This getter works the same way as `getChild_dl`, so `attr` must also arrive as a
	 * DecoratedNode.
	 */
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	/**
	 * Unlike the other two children, `e` is held undecorated, as an NExpr.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}
	/**
	 * The production has no annotations. A null array returns this same node, and an array of any
	 * other length fails the assertion. The copy is built with the four-argument constructor, so
	 * it keeps the origin and the children but is never unique.
	 */
	public final PimplicitInhAttributeDef updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PimplicitInhAttributeDef(origin, child_dl, child_attr, child_e);
	}
	/**
	 * An index outside 0 to 2 gives null instead of an exception.
	 */
	public String getNameOfChild(int index) {
		switch (index) {
		case i_dl: return "dl";
		case i_attr: return "attr";
		case i_e: return "e";
		default: return null;
		}
	}
	/**
	 * All three children report as decorable. Any other index reports false.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
		case i_dl: return true;
		case i_attr: return true;
		case i_e: return true;
		default: return false;
		}
	}
	/**
	 * This switch forces the child and caches it through the typed getter, whereas `getChildLazy`
	 * below hands back the raw slot, which may still be a thunk.
	 */
	public Object getChild(int index) {
		switch (index) {
		case i_dl: return this.getChild_dl();
		case i_attr: return this.getChild_attr();
		case i_e: return this.getChild_e();
		default: return null;
		}
	}
	public Object getChildLazy(int index) {
		switch (index) {
		case i_dl: return this.child_dl;
		case i_attr: return this.child_attr;
		case i_e: return this.child_e;
		default: return null;
		}
	}
	/**
	 * The decoration site of each child is the same-numbered child of this node's forward. That
	 * works because `evalForward` passes all three children into the forward tree in the same
	 * positions, so the children are decorated there rather than here.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		case i_dl: return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(i_dl); }};
		case i_attr: return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(i_attr); }};
		case i_e: return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(i_e); }};
		default: return null;
		}
	}
	/**
	 * This count must match `childNames`, the switch cases and `getChildCount` in the prodleton.
	 */
	public final int getNumberOfChildren() {
		return 3;
	}
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Undecorating returns the undecorated form of the node that the context reports as its
	 * forward parent, not a node rebuilt from this production's children.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	/**
	 * The answer is always true, and `evalForward` is what supplies the forwarded tree.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * The `fwrdProd` local yields a factory, which is invoked with three arguments. `dl` and
	 * `attr` are passed as this node's decorated children, taken lazily. `e` is wrapped in a
	 * DecorationSiteWrapper around this node's decorated `e`, so the forward sees that decoration
	 * instead of a fresh copy. The built statement is then duplicated for forwarding, with this
	 * node as the source and the location string as a label.
	 */
	public Node evalForward(final DecoratedNode context) {
		return ((NProductionStmt)((NodeFactory)context.localAsIs(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_310_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e)); }}) }, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:321:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
	}
	/**
	 * A non-null redex goes into the new origin together with the notes, and otherwise only this
	 * node is recorded. Only `e` is copied deeply, and reading it through the getter forces it
	 * first. `dl` and `attr` are shared by reference, in whatever state their slots are in, thunk
	 * or value.
	 */
	public NProductionStmt duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PimplicitInhAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
	}
	/**
	 * The result keeps the same child slots and uniqueness flag, and only the origin information
	 * changes.
	 */
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		return new PimplicitInhAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.child_e);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	/**
	 * This method fills the shared static tables and must run before any node of this production
	 * is decorated, because every table read before then returns null. Running it again replaces
	 * each Lazy and calls `setBase` a second time on the collection attributes.
	 */
	static void initProductionAttributeDefinitions() {
		/**
		 * unparse = dl.unparse ++ "." ++ attr.unparse ++ " = " ++ e.unparse ++ ";"
		 *
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:287:2
		 */
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { 
			// The string is built as a right-nested chain of string appends: dl ++ ("." ++ (attr
			// ++ (" = " ++ (e ++ ";")))). Each tail is a thunk, so a child's unparse is demanded
			// only when the append needs it. For example, with dl "top", attr "env" and e "x", the
			// result is "top.env = x;".
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" = "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The innermost append joins `e`'s unparse directly
												// to the closing ";", with no further thunk.
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";") }, null);
											}
										}) }, null);
									}
								}) }, null);
							}
						}) }, null);
					}
				}) }, null);
			}
			// Each equation reports its grammar span, meaning the file, start and end line and
			// column, and character offsets, so that runtime errors can point back at the grammar
			// source.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(287), Integer.valueOf(2), Integer.valueOf(287), Integer.valueOf(79), Integer.valueOf(9533), Integer.valueOf(9610));}
		};
		;
		/**
		 * local checkE::Expr = e
		 *
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:289:8
		 */
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef] = new Lazy() { 
			// `e` is decorated here only to be undecorated again and then duplicated under this
			// node's origin context. As a result, `checkE` is a separate tree from the child `e`,
			// and its inherited attributes come from the equations below rather than from the
			// child.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (NExpr)((Tracked)context.childDecorated(i_e).undecorate()).duplicate(new OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(289), Integer.valueOf(2), Integer.valueOf(289), Integer.valueOf(26), Integer.valueOf(9614), Integer.valueOf(9638));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:290:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			// This equation and the next six pass the statement's own inherited value to `checkE`
			// unchanged. They cover grammarName, compiledGrammars, config, frame, env, flowEnv and
			// downSubst.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(290), Integer.valueOf(2), Integer.valueOf(290), Integer.valueOf(39), Integer.valueOf(9641), Integer.valueOf(9678));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:291:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(291), Integer.valueOf(2), Integer.valueOf(291), Integer.valueOf(49), Integer.valueOf(9681), Integer.valueOf(9728));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:292:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(292), Integer.valueOf(2), Integer.valueOf(292), Integer.valueOf(29), Integer.valueOf(9731), Integer.valueOf(9758));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:293:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(293), Integer.valueOf(2), Integer.valueOf(293), Integer.valueOf(27), Integer.valueOf(9761), Integer.valueOf(9786));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:294:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(294), Integer.valueOf(2), Integer.valueOf(294), Integer.valueOf(23), Integer.valueOf(9789), Integer.valueOf(9810));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:295:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(295), Integer.valueOf(2), Integer.valueOf(295), Integer.valueOf(31), Integer.valueOf(9813), Integer.valueOf(9842));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:296:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(296), Integer.valueOf(2), Integer.valueOf(296), Integer.valueOf(35), Integer.valueOf(9845), Integer.valueOf(9878));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:297:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			// `checkE`'s mDownSubst is fed from the statement's ordinary downSubst, because the
			// statement has no monadic substitution to hand down.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(297), Integer.valueOf(2), Integer.valueOf(297), Integer.valueOf(36), Integer.valueOf(9881), Integer.valueOf(9915));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:298:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			// `checkE`'s finalSubst is its own synthesized mUpSubst, so the substitution it
			// produces while type checking comes back to it as its final substitution. Lazy
			// evaluation is what allows this self-reference: demanding finalSubst first computes
			// mUpSubst on the same decorated local.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(38), Integer.valueOf(9918), Integer.valueOf(9954));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:299:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			// `checkE` is given no decoration-site vertex, so this equation supplies `nothing`.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(299), Integer.valueOf(2), Integer.valueOf(299), Integer.valueOf(39), Integer.valueOf(9957), Integer.valueOf(9994));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:300:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			// `checkE` is marked as not always decorated.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(33), Integer.valueOf(9997), Integer.valueOf(10028));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:301:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			// No application decoration-site vertex is supplied either, so this equation also
			// yields `nothing`.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(301), Integer.valueOf(2), Integer.valueOf(301), Integer.valueOf(42), Integer.valueOf(10031), Integer.valueOf(10071));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:302:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			// `checkE` is given an empty list of dispatch flow dependencies.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(302), Integer.valueOf(2), Integer.valueOf(302), Integer.valueOf(31), Integer.valueOf(10074), Integer.valueOf(10103));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:303:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			// `checkE` is decorated as a root.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(303), Integer.valueOf(2), Integer.valueOf(303), Integer.valueOf(23), Integer.valueOf(10106), Integer.valueOf(10127));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:304:2
		 */
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			// The monad that `checkE` is expected to produce is the type of the attribute being
			// defined, read from the decorated `attr` and copied through `attrAccessCopy` before
			// use.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(304), Integer.valueOf(2), Integer.valueOf(304), Integer.valueOf(38), Integer.valueOf(10130), Integer.valueOf(10166));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:306:2
		 */
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { 
			// This statement reports that it contains no pluck.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(28), Integer.valueOf(10170), Integer.valueOf(10196));}
		};
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:307:2
		 */
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(307), Integer.valueOf(2), Integer.valueOf(307), Integer.valueOf(24), Integer.valueOf(10199), Integer.valueOf(10221));}
		});
		;
		/**
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:308:2
		 */
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(308), Integer.valueOf(2), Integer.valueOf(308), Integer.valueOf(23), Integer.valueOf(10224), Integer.valueOf(10245));}
		});
		;
		/**
		 * local fwrdProd: an error definition when checkE has monad errors; otherwise an
		 * inherited attribute definition of checkE.monadRewritten, wrapped in monadReturn()
		 * when the first result of monadsMatch(attr.typerep, checkE.mtyperep, checkE.mUpSubst) is false.
		 *
		 * @source ../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv:310:8
		 */
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_310_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef] = new Lazy() { 
			// The test is the negation of `null` applied to `checkE`'s merrors, so any error list
			// with at least one entry selects the error-statement branch. Only an empty list goes
			// on to the monad comparison.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ! Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
					}
				})).booleanValue() ? (new DispatchNodeFactory<>(PerrorAttributeDef.factory, 3)).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
					}
				}) }, null) : (((Boolean)((NodeFactory)Util.uncheckedCast(silver.core.Init.global_fst.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// `monadsMatch` takes three arguments in this order: the attribute's
						// typerep, `checkE`'s monadic type (copied) and `checkE`'s mUpSubst. All
						// three are passed as thunks or lazy reads.
						return PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
							}
						}));
					}
				}) }, null)).booleanValue() ?
				(new DispatchNodeFactory<>(PtransformExprAttributeDef.factory, 3)).invoke(new OriginContext(context.getNode(), null), new Object[] { PinheritedAttributeDef.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
					}
				}) }, null) :
				new DispatchNodeFactory<>(PtransformExprAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] { PinheritedAttributeDef.factory, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The function expression is whatever `monadReturn` builds from this
						// node's origin context alone. It takes no other input.
						return PmonadReturn.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The left paren token takes its location from the ambient origin's parsed
						// location if there is one. Otherwise `fromMaybe` falls back to the fixed
						// location built just before.
						return new TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("ProductionBody.sv"), Integer.valueOf(318), Integer.valueOf(12), Integer.valueOf(318), Integer.valueOf(13), Integer.valueOf(10637), Integer.valueOf(10638)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
					}
				}))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The right paren token is located the same way as the left one, with its
						// own fixed fallback location.
						return new TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("ProductionBody.sv"), Integer.valueOf(318), Integer.valueOf(42), Integer.valueOf(318), Integer.valueOf(43), Integer.valueOf(10667), Integer.valueOf(10668)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})) }, null));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(310), Integer.valueOf(2), Integer.valueOf(319), Integer.valueOf(10), Integer.valueOf(10249), Integer.valueOf(10679));}
		};
		;
	}
	/**
	 * The prodleton gives the runtime-type system this production's name, its arity, its signature
	 * and a way to rebuild a node from an AST value.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PimplicitInhAttributeDef> {
		/**
		 * Reification checks, in order, that the requested type unifies with ProductionStmt, that
		 * there are exactly three child ASTs and that there are no annotation names. Only then
		 * does it reify the children one at a time, so the first failing check decides the error
		 * reported.
		 */
		public PimplicitInhAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Unification can bind type variables in `resultType`, so a caller that asks for a
			// variable gets it resolved to ProductionStmt.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitInhAttributeDef AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitInhAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected annotation list is empty, so any annotation name at all makes the
			// comparison fail.
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitInhAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_dl = null;
			// `dl` and `attr` are reified at Decorated types, while `e` is reified at plain Expr,
			// matching the signature in `getTypeUnparse`.
			try {
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[i_dl]);
			} catch (SilverException e) {
				// A child failure is rethrown with the production name, the child's name, the
				// arity 3 and the child's index, so a nested error message can show which child
				// failed.
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "dl", 3, 0, e);
			}
			Object c_attr = null;
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[i_attr]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "attr", 3, 1, e);
			}
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "e", 3, 2, e);
			}
			// The rebuilt node records the source AST and the rules in an origin marked as set
			// from reification.
			return new PimplicitInhAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}
		/**
		 * Direct construction reads the children by index, ignores `annos` and gives a node with
		 * no origin that is not unique.
		 */
		public PimplicitInhAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			Object c_dl = children[i_dl];
			Object c_attr = children[i_attr];
			Object c_e = children[i_e];
			return new PimplicitInhAttributeDef(c_dl, c_attr, c_e);
		}
		public String getName() {
			return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
		}
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		/**
		 * The text shows the constructor signature, in which the first two children are decorated
		 * nonterminals with no listed inherited attributes and `e` is a plain Expr.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PimplicitInhAttributeDef.occurs_inh;
		}
		public String[] getChildNames() {
			return PimplicitInhAttributeDef.childNames;
		}
		public String[] getChildTypes() {
			return PimplicitInhAttributeDef.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PimplicitInhAttributeDef.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PimplicitInhAttributeDef> getProdleton() {
		return prodleton;
	}
	/**
	 * The factory is the entry point used when a NodeFactory value for this production is invoked
	 * with an argument array.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built here are always marked unique and get a fresh construction origin from
			// the caller's context. The annotation array is not read.
			return new PimplicitInhAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[i_dl], children[i_attr], children[i_e]);
		}
		public final AppTypeRep getType() {
			// The type is a three-argument function with no named annotations, from Decorated
			// DefLHS, Decorated QNameAttrOccur and Expr to ProductionStmt, built by applying the
			// arguments one at a time and the result type last.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
		}
	}
}
