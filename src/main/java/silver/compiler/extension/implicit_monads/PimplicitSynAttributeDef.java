/*
 * Defines an attribute-equation statement node with three children: a decorated left-hand side, a
 * decorated attribute occurrence and an expression. The node never computes the equation's meaning
 * itself. It always forwards, and the local fwrdProd decides which statement it forwards to. That
 * choice depends on checkE, a separately decorated copy of the expression, whose synthesized
 * merrors, mtyperep, mUpSubst and monadRewritten are read. The equations live in static tables
 * that initProductionAttributeDefinitions fills. The getters read those tables, so they return
 * null for an equation until that method has run.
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
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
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
 * Instances hold their three children either as thunks or as already-forced values. All
 * per-attribute behaviour is looked up in the static arrays below, which are shared by every
 * instance and indexed by attribute-index constants from the Init classes.
 */
@SuppressWarnings("unused")
public final class PimplicitSynAttributeDef extends NProductionStmt {

	/** Child names in order */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	/**
	 * Its order matches the i_dl, i_attr and i_e indices, because the Prodleton hands this array
	 * out as the child-name list for runtime type information.
	 */
	public static final String childNames[] = {
			"dl",
			"attr",
			"e",
	};

	/** Child types in order */
	public static final String childTypes[] = {
			null,
			null,
			"silver:compiler:definition:core:Expr",
	};

	/** Local attribute names. */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef;
	/**
	 * Indexed by the local-attribute constants of this production. The array length, taken from
	 * Init, bounds every local index used here, including checkE and fwrdProd.
	 */
	public static final String occurs_local[] = new String[num_local_attrs];
	
	/**
	 * Indexed by the synthesized-attribute constants of ProductionStmt. A slot is null where this
	 * production sets no equation, and getSynthesized returns that null unchanged.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
	/**
	 * Holds one row per child, filled in the static block, so a child's inherited equations are
	 * looked up by child index and then by that child's own inherited-attribute index.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[3][];
	
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	/**
	 * Holds one row of inherited equations per local. initProductionAttributeDefinitions writes
	 * into the row for checkE, so that row must exist before those writes.
	 */
	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];

	public static final boolean localIsForward[] = new boolean[num_local_attrs];

	static {
		// Each row is sized by the child nonterminal's own inherited count. That way the attribute
		// constants of DefLHS, QNameAttrOccur and Expr index into their rows without overflow.
		childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Holds -1 for each of the three children, one entry per child in index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 } ;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Constructor
	public PimplicitSynAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		// All other constructors funnel into this one. isUniqueInvocation is passed to the
		// superclass, and each child is stored as given, possibly as an unforced thunk.
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}
	/**
	 * Leaves the node non-unique, which is the form that updateAnnos and constructDirect rely on.
	 */
	public PimplicitSynAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}
	/**
	 * Passes a null origin, so origin information is absent unless updateOriginInfo is used later.
	 */
	public PimplicitSynAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	/**
	 * Gives a null origin and a non-unique node. Prodleton.constructDirect builds nodes this way.
	 */
	public PimplicitSynAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}

	/** Children. */
	private Object child_dl;
	/**
	 * It is an Object rather than a typed field because it may hold a thunk until getChild_attr
	 * forces it.
	 */
	private Object child_attr;
	private Object child_e;

	/** Demand children, caching the result. */
	public final DecoratedNode getChild_dl() {
		// Util.demand forces a thunk if one is stored. Writing the result back means later calls
		// and getChildLazy see the forced value, so evaluation happens once.
		DecoratedNode result = (DecoratedNode)Util.demand(child_dl);
		this.child_dl = result;
		return result;
	}

	/**
	 * The cast assumes the forced value is a DecoratedNode, which matches the Decorated
	 * QNameAttrOccur child type that reify and the factory type declare.
	 */
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		this.child_attr = result;
		return result;
	}

	/**
	 * Unlike dl and attr, this child is an undecorated NExpr. It is decorated in two places:
	 * through this node's decoration, and separately as the copy in checkE.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(child_e);
		this.child_e = result;
		return result;
	}

	/**
	 * Only non-unique nodes may be re-annotated. The assertion enforces this when assertions are
	 * enabled.
	 */
	@Override
	public final PimplicitSynAttributeDef updateAnnos(final Object[] newAnnos) {
		assert(!isUnique);
		// A null annotation array means no change is requested, so the same instance is returned.
		if(newAnnos == null) return this;
		// This production declares no annotations, so only an empty array is accepted. The copy
		// keeps the origin and the children but is built non-unique.
		assert((newAnnos.length == 0));
		return new PimplicitSynAttributeDef(origin, this.child_dl, this.child_attr, this.child_e);
	}

	/**
	 * Any index outside 0 to 2 returns null instead of throwing.
	 */
	public String getNameOfChild(int index) {
		switch(index) {
			case i_dl: return "dl";
			case i_attr: return "attr";
			case i_e: return "e";
			default: return null;
		}
	}
	/**
	 * Reports all three children as decorable. Any other index answers false.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
			case i_dl: return true;
			case i_attr: return true;
			case i_e: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter, which also caches it. getChildLazy below returns
	 * whatever is stored without forcing.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case i_dl: return this.getChild_dl();
			case i_attr: return this.getChild_attr();
			case i_e: return this.getChild_e();
			default: return null;
		}
	}

	/**
	 * May return an unforced thunk if the child has not yet been demanded.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_dl: return this.child_dl;
			case i_attr: return this.child_attr;
			case i_e: return this.child_e;
			default: return null;
		}
	}


	/**
	 * Each decoration site points to the matching child of this node's forward, so children
	 * are shared with the forward and are not decorated again.
	 */
	public Lazy getChildDecSite(final int i) {
		// Each Lazy is evaluated with this node's decorated context. It asks that context's
		// forward for the decorated child at the same index. An index outside 0 to 2 yields null.
		switch(i) {
			case i_dl: return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(i_dl);
				}
			};
			case i_attr: return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(i_attr);
				}
			};
			case i_e: return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(i_e);
				}
			};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Matches the three child index constants and the length of childNames.
		return 3;
	}

	public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The undecorated form is taken from the forward parent recorded on the context, not
		// rebuilt from this node's own children.
		return context.getForwardParent().undecorate();
	}
	@Override
	public boolean hasForward() 
	{
		// Answers true unconditionally, so evalForward is always used for attributes this
		// production does not define.
		return true;
	}
	/**
	 * Reads fwrdProd as a NodeFactory and invokes it with dl and attr as lazily decorated children
	 * and e wrapped as a decoration site. duplicateForForwarding then ties the resulting statement
	 * to this node as its forwarding source, passing a source-position label.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Forward to the production chosen by the fwrdProd local.
		return ((NProductionStmt)((NodeFactory)context.localAsIs(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_269_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk(new Thunk.Evaluable() {
		
			// The wrapper is built only when the forward demands e. It carries this node's already
			// decorated e, so the forward reuses that decoration instead of decorating the
			// expression again.
			public final Object eval() {
				return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
			}
		})}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:280:14");
	}
	/**
	 * Hands out the shared static array itself, not a copy.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Both lookups index the shared static arrays by local index, with no bounds check beyond the
	 * array length.
	 */
	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}

	/**
	 * Returns null for a local index that has no equation set, for example before
	 * initProductionAttributeDefinitions has run.
	 */
	public Lazy getLocal(int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}
	/**
	 * Reports the count taken from Init, which also sizes every per-local array above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	

	/**
	 * Reports the same fully qualified production name that Prodleton and Factory use.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:implicitSynAttributeDef";
	}

	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// A redex, when given, is recorded next to this node in the new origin. Otherwise only
		// this node is recorded. In both cases the notes are kept and the origin type is
		// SET_AT_NEW_OIT.
		NOriginInfo noi;
		if(redex != null) {
			noi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			noi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// dl and attr are shared with the original as stored, possibly as thunks. e is forced and
		// duplicated with the notes and no redex, so the copy owns a fresh expression tree.
		return new PimplicitSynAttributeDef(noi, this.isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
	}

	@Override
	public NProductionStmt updateOriginInfo(NOriginInfo noi) {
		// Keeps uniqueness and all three children exactly as stored. Only the origin is replaced.
		return new PimplicitSynAttributeDef(noi, this.isUnique, this.child_dl, this.child_attr, this.child_e);
	}
	
	@Override
	public final TypeRep getType() {
		// Always the ProductionStmt base type, because this production takes no type parameters.
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Rebuilds this production from an AST value at run time, after validating the result type,
	 * the child count and the annotations. Each check fails with a SilverError.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PimplicitSynAttributeDef> {
		@Override
		public PimplicitSynAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, 
			final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays must be parallel, one AST per name.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt. Otherwise the message
			// names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", " +
					"but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitSynAttributeDef AST.");
			}
			// Exactly three child ASTs are required. For example, two child ASTs would fail here
			// with "expected 3 child(ren), but got 2."
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitSynAttributeDef " + 
					"expected 3 child(ren), but got " + 
					childASTs.length + ".");
			}
			// Any annotation at all is rejected, since the expected list is empty and
			// Arrays.equals needs the arrays to match exactly.
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitSynAttributeDef " +
					"expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
					"but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// The children are reified in order, dl and attr as Decorated types. A failure is
			// rewrapped with the production name, the child name, the total of 3 and the
			// zero-based position, so dl reports 0 and e reports 2.
			Object c_dl = null;
			try { 
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[i_dl]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynAttributeDef", "dl", 3, 0, e);
			}
			Object c_attr = null;
			try { 
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[i_attr]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynAttributeDef", "attr", 3, 1, e);
			}
			Object c_e = null;
			try { 
				// e is reified as a plain Expr, matching its undecorated child type.
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynAttributeDef", "e", 3, 2, e);
			}

			// The origin records the source AST and the rewrite rules under the
			// SET_FROM_REIFICATION_OIT kind, which sets it apart from nodes built by the factory
			// or by duplicate.
			NOriginInfo noi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PimplicitSynAttributeDef(noi, c_dl, c_attr, c_e);
		}


		@Override
		public PimplicitSynAttributeDef constructDirect(final Object[] children, final Object[] annotations) {
			// Takes the children by index constant and ignores the annotations array, giving a
			// non-unique node with a null origin.
			Object c_dl = children[i_dl];
			Object c_attr = children[i_attr];
			Object c_e = children[i_e];
			return new PimplicitSynAttributeDef(c_dl, c_attr, c_e);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:implicitSynAttributeDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the inherited-occurrence array that the superclass declares, since none is
		 * declared in this class.
		 */
		public String[] getOccursInh() {
			return PimplicitSynAttributeDef.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PimplicitSynAttributeDef.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PimplicitSynAttributeDef.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PimplicitSynAttributeDef.childInheritedAttributes;
		}
	}

	/**
	 * A single shared Prodleton instance is returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PimplicitSynAttributeDef> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PimplicitSynAttributeDef> getProdleton() { return prodleton; }

	/**
	 * This shared factory is the entry point for building the production from other code, and it
	 * marks every node it builds as a unique invocation.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext, and isUniqueInvocation is fixed at
			// true, unlike the other construction paths.
			return new PimplicitSynAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[i_dl], children[i_attr], children[i_e]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is built as nested applications onto a three-argument function type.
			// Decorated DefLHS, Decorated QNameAttrOccur and Expr are applied in child order, and
			// ProductionStmt comes last as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:implicitSynAttributeDef";
		}
	}


	/**
	 * Fills the static equation tables: unparse, containsPluck, the forwardExpr and returnExpr
	 * bases, the checkE local with its inherited equations, and the fwrdProd local. Each Lazy also
	 * reports the source span of its equation through getSourceLocation.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins strings through the String semigroup's append, right-nested and lazily. For
		// example, if dl unparses to "top", attr to "value" and e to "x + 1", the result is
		// "top.value = x + 1;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" = "), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
	}
})}, null);
	}
})}, null);
	}
})}, null);
	}
})}, null);
			}
			// Reports the source span tied to this equation.
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(246), Integer.valueOf(2), Integer.valueOf(246), Integer.valueOf(79), Integer.valueOf(8201), Integer.valueOf(8278));
			}
		};
		// checkE is a fresh duplicate of e's undecorated tree, made with this node as the origin
		// context. It is decorated on its own with the inherited attributes defined below,
		// separately from child e.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (NExpr)((Tracked)context.childDecorated(i_e).undecorate()).duplicate(new OriginContext(context.getNode(), null));
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(248), Integer.valueOf(2), Integer.valueOf(248), Integer.valueOf(26), Integer.valueOf(8282), Integer.valueOf(8306));
			}
		};
		// This equation and the next six copy the statement's own grammarName, compiledGrammars,
		// config, frame, env, flowEnv and downSubst unchanged into checkE.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(249), Integer.valueOf(2), Integer.valueOf(249), Integer.valueOf(39), Integer.valueOf(8309), Integer.valueOf(8346));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(250), Integer.valueOf(2), Integer.valueOf(250), Integer.valueOf(49), Integer.valueOf(8349), Integer.valueOf(8396));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(251), Integer.valueOf(2), Integer.valueOf(251), Integer.valueOf(29), Integer.valueOf(8399), Integer.valueOf(8426));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(252), Integer.valueOf(2), Integer.valueOf(252), Integer.valueOf(27), Integer.valueOf(8429), Integer.valueOf(8454));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(253), Integer.valueOf(2), Integer.valueOf(253), Integer.valueOf(23), Integer.valueOf(8457), Integer.valueOf(8478));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(254), Integer.valueOf(2), Integer.valueOf(254), Integer.valueOf(31), Integer.valueOf(8481), Integer.valueOf(8510));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(255), Integer.valueOf(2), Integer.valueOf(255), Integer.valueOf(35), Integer.valueOf(8513), Integer.valueOf(8546));
			}
		};
		// mDownSubst is seeded from the statement's downSubst, the same value that feeds checkE's
		// downSubst.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(256), Integer.valueOf(2), Integer.valueOf(256), Integer.valueOf(36), Integer.valueOf(8549), Integer.valueOf(8583));
			}
		};
		// checkE's finalSubst is checkE's own synthesized mUpSubst. This self-reference is
		// resolved lazily, on demand only.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(257), Integer.valueOf(2), Integer.valueOf(257), Integer.valueOf(38), Integer.valueOf(8586), Integer.valueOf(8622));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// No decoration-site vertex is supplied for the copy. Together with
				// alwaysDecorated false, an empty appDecSiteVertexInfo and an empty
				// dispatchFlowDeps, this marks checkE as a standalone decoration.
				return new Pnothing(false);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(258), Integer.valueOf(2), Integer.valueOf(258), Integer.valueOf(39), Integer.valueOf(8625), Integer.valueOf(8662));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(259), Integer.valueOf(2), Integer.valueOf(259), Integer.valueOf(33), Integer.valueOf(8665), Integer.valueOf(8696));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(260), Integer.valueOf(2), Integer.valueOf(260), Integer.valueOf(42), Integer.valueOf(8699), Integer.valueOf(8739));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(261), Integer.valueOf(2), Integer.valueOf(261), Integer.valueOf(31), Integer.valueOf(8742), Integer.valueOf(8771));
			}
		};
		// checkE is decorated as a root expression.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(262), Integer.valueOf(2), Integer.valueOf(262), Integer.valueOf(23), Integer.valueOf(8774), Integer.valueOf(8795));
			}
		};
		// The expected monad is the attribute occurrence's typerep, copied through attrAccessCopy
		// so that checkE receives its own copy of the type tree.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(263), Integer.valueOf(2), Integer.valueOf(263), Integer.valueOf(38), Integer.valueOf(8798), Integer.valueOf(8834));
			}
		};
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// This statement reports false for containsPluck.
				return false;
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(265), Integer.valueOf(2), Integer.valueOf(265), Integer.valueOf(28), Integer.valueOf(8838), Integer.valueOf(8864));
			}
		};
		// The collection attribute is created only when the slot is still empty. setBase then
		// installs an empty list as this production's base value.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(266), Integer.valueOf(2), Integer.valueOf(266), Integer.valueOf(24), Integer.valueOf(8867), Integer.valueOf(8889));
			}
		});
		// Follows the same create-if-empty step for returnExpr, again with an empty list as the
		// base.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(267), Integer.valueOf(2), Integer.valueOf(267), Integer.valueOf(23), Integer.valueOf(8892), Integer.valueOf(8913));
			}
		});
		// There are three cases. If checkE's merrors list is non-empty, the forward is an error
		// statement carrying those errors. Otherwise, if the monads match, the statement defines
		// the attribute from checkE's monadRewritten. Otherwise it defines the attribute from
		// monadRewritten applied to monadReturn.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_269_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Pnull tests whether the merrors list is empty, and the negation sends a
				// non-empty list to the error branch.
				return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
	}
})).booleanValue() ? new DispatchNodeFactory<>(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
	// The same merrors list is passed lazily as the only argument when building the error
	// statement's factory.
	public Object eval() {
		return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
	}
})}, null) : ((Boolean)((NodeFactory)Util.<NodeFactory<Boolean>>uncheckedCast(silver.core.Init.global_fst.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
	// monadsMatch compares the attribute's typerep with checkE's mtyperep under checkE's mUpSubst.
	// fst takes the first component of its result as the Boolean that picks the branch.
	public Object eval() {
		return PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
	}
}), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
	}
}));
	}
})}, null)).booleanValue() ? new DispatchNodeFactory<>(PtransformExprAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynthesizedAttributeDef.factory, new Thunk(new Thunk.Evaluable() {
	// When the monads match, the rewritten expression is used as it is, copied through
	// attrAccessCopy.
	public Object eval() {
		return new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
	}
})}, null) : new DispatchNodeFactory<>(PtransformExprAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynthesizedAttributeDef.factory, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	// The application's function is monadReturn, and its only argument is the rewritten
	// expression, so the result has the shape monadReturn(rewritten).
	public Object eval() {
		return PmonadReturn.invoke(new OriginContext(context.getNode(), null));
	}
}), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		// The parenthesis token takes its location from the parsed origin location of the ambient
		// origin when there is one. Otherwise it falls back to the fixed location given to
		// fromMaybe.
		return new TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("ProductionBody.sv"), Integer.valueOf(277), Integer.valueOf(12), Integer.valueOf(277), Integer.valueOf(13), Integer.valueOf(9309), Integer.valueOf(9310)), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		// The argument is checkE's monadRewritten, copied the same way as in the matching branch.
		return new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
	}
}))), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		// The closing parenthesis resolves its location the same way, using its own fallback span.
		return new TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("ProductionBody.sv"), Integer.valueOf(277), Integer.valueOf(42), Integer.valueOf(277), Integer.valueOf(43), Integer.valueOf(9339), Integer.valueOf(9340)), new Thunk(new Thunk.Evaluable() {
	public Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}))}, null);
			}
			// Reports the span of the whole fwrdProd equation, which covers all three branches.
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(269), Integer.valueOf(2), Integer.valueOf(278), Integer.valueOf(10), Integer.valueOf(8917), Integer.valueOf(9351));
			}
		};
	}
}
