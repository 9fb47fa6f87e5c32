/*
 * Defines the statement node for an inherited-attribute equation of the form `dl.attr = e;` and
 * decides what that statement becomes. Shared static tables hold the node's equations, and
 * initProductionAttributeDefinitions fills them once. Those equations give the unparse string,
 * pass the statement's inherited context down to e, set fixed flow values and compute a local
 * error list from e. evalForward then reads that list. When the list is empty the node forwards to
 * an ordinary inherited-attribute definition over the same decorated children; otherwise it
 * forwards to an error definition carrying the errors. Prodleton and Factory are the two ways to
 * build instances, from a reflected AST or from argument arrays.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.Node;
import common.TypeRep;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each instance stores only its three children and its origin. Every equation is looked up by
 * index in the static tables below, so all instances share them.
 */
public final class PrestrictedInhAttributeDef extends NProductionStmt {

	/**
	 * These indices pick a child's slot in the child arrays, the childInheritedAttributes rows and
	 * every switch in this class. They must stay 0, 1 and 2 in the same order as the constructor
	 * arguments.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	/**
	 * The names are listed in index order, so childNames[i_attr] is "attr".
	 */
	public static final String[] childNames = {
		"dl",
		"attr",
		"e"
	};
	/**
	 * The dl and attr entries are null and only e records a nonterminal name. This matches
	 * getTypeUnparse, where dl and attr are Decorated types and e is a plain Expr.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:definition:core:Expr"
	};
	/**
	 * This count sizes every local table below. It comes from the grammar-wide Init counter, so
	 * the key of the merrors local stays within these arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The table is sized by num_syn_attrs, which this class does not declare. A slot is null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer array has one row per child. The static block sizes each row by that child's
	 * nonterminal count of inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Nothing in this file writes entries here; getForwardInheritedAttributes hands the array out
	 * as it is.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the three children gets -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The rows have to exist before initProductionAttributeDefinitions stores into row i_e, or
		// that method would index a null row. This file writes no entries into the dl and attr
		// rows.
		childInheritedAttributes[i_dl] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * This method writes into the static tables shared by every instance, so it must run before
	 * any node is decorated. Each assignment replaces whatever was in its slot before.
	 */
	static void initProductionAttributeDefinitions() {

		// The unparse is built as a right-nested chain of String appends: dl's unparse, then ".",
		// then attr's unparse, then " = ", then e's unparse, then ";". For example dl "top", attr
		// "env" and e "x" give "top.env = x;". Each later piece sits in a Thunk, so it is built
		// only when append demands it.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("."), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" = "), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}, null);
					}
				
				}))}, null);
					}
				
				}))}, null);
					}
				
				}))}, null);
					}
				
				}))}, null);
			}
			// The location points back to the grammar source equation that defines this unparse,
			// for diagnostics.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(79), Integer.valueOf(7301), Integer.valueOf(7378));
			}
		};

		// This and the next six equations each give e the same-named inherited value the statement
		// itself received, so e type-checks in the statement's grammar, environment, config,
		// frame, flow environment and final substitution.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(83), Integer.valueOf(7381), Integer.valueOf(7462));
			}
		};

		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(83), Integer.valueOf(7381), Integer.valueOf(7462));
			}
		};

		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(83), Integer.valueOf(7381), Integer.valueOf(7462));
			}
		};

		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(83), Integer.valueOf(7381), Integer.valueOf(7462));
			}
		};

		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(83), Integer.valueOf(7381), Integer.valueOf(7462));
			}
		};

		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(83), Integer.valueOf(7381), Integer.valueOf(7462));
			}
		};

		// e receives the statement's finalSubst unchanged, with no adjustment for this statement.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(83), Integer.valueOf(7381), Integer.valueOf(7462));
			}
		};

		// e's downSubst is the statement's own downSubst, so type inference inside e starts from
		// the substitution that reached this statement.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(218), Integer.valueOf(2), Integer.valueOf(218), Integer.valueOf(30), Integer.valueOf(7466), Integer.valueOf(7494));
			}
		};

		// The value is nothing, so e is given no decoration-site vertex.
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Pnothing(false);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(219), Integer.valueOf(2), Integer.valueOf(219), Integer.valueOf(34), Integer.valueOf(7497), Integer.valueOf(7529));
			}
		};

		// e is decorated here as a fresh child, not as an always-decorated one.
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(220), Integer.valueOf(2), Integer.valueOf(220), Integer.valueOf(28), Integer.valueOf(7532), Integer.valueOf(7558));
			}
		};

		// As with decSiteVertexInfo, e is given no application decoration-site vertex.
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Pnothing(false);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(221), Integer.valueOf(2), Integer.valueOf(221), Integer.valueOf(37), Integer.valueOf(7561), Integer.valueOf(7596));
			}
		};

		// The empty list means e inherits no dispatch flow dependencies from this statement.
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(222), Integer.valueOf(2), Integer.valueOf(222), Integer.valueOf(26), Integer.valueOf(7599), Integer.valueOf(7623));
			}
		};

		// Marking e as root tells it that it is the top expression of this equation, not a
		// subexpression.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(223), Integer.valueOf(2), Integer.valueOf(223), Integer.valueOf(18), Integer.valueOf(7626), Integer.valueOf(7642));
			}
		};

		// The constant false means this statement never reports a pluck.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(225), Integer.valueOf(2), Integer.valueOf(225), Integer.valueOf(28), Integer.valueOf(7646), Integer.valueOf(7672));
			}
		};

		// forwardExpr is a collection attribute. The null check creates it only if no earlier
		// contributor did, and the cast below fails unless the slot holds a CollectionAttribute.
		// The base is then set to the empty list, so this statement contributes no forward
		// expressions of its own.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(226), Integer.valueOf(2), Integer.valueOf(226), Integer.valueOf(24), Integer.valueOf(7675), Integer.valueOf(7697));
			}
		});
		
		// This follows the same create-if-absent-then-setBase pattern as forwardExpr, giving an
		// empty base list for returnExpr.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(227), Integer.valueOf(2), Integer.valueOf(227), Integer.valueOf(23), Integer.valueOf(7700), Integer.valueOf(7721));
			}
		});

		// The merrors local asks e for its notExplicitAttributes synthesized value and passes it
		// to PbuildExplicitAttrErrors. evalForward reads this list to choose which statement to
		// forward to, so demanding the forward also decorates e.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_229_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef] = 
			new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return PbuildExplicitAttrErrors.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(229), Integer.valueOf(2), Integer.valueOf(231), Integer.valueOf(54), Integer.valueOf(7725), Integer.valueOf(7868));
			}
		};

	}

	/**
	 * Each child field may hold an unevaluated thunk at first; the getters swap in the forced
	 * value.
	 */
	private Object child_dl;
	
	private Object child_attr;
	
	private Object child_e;

	/**
	 * isUniqueInvocation goes to the superclass, and updateAnnos, duplicate and updateOriginInfo
	 * later read it back as isUnique.
	 */
	public PrestrictedInhAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_dl, Object c_attr, Object c_e) {
		super(origin, isUniqueInvocation);
		child_dl = c_dl;
		child_attr = c_attr;
		child_e = c_e;
		
	}
	/**
	 * isUniqueInvocation defaults to false.
	 */
	public PrestrictedInhAttributeDef(final NOriginInfo origin, Object c_dl, Object c_attr, Object c_e) {
		this(origin, false, c_dl,c_attr,c_e);
	}

	
	/**
	 * The origin is null, so the node carries no origin information.
	 */
	public PrestrictedInhAttributeDef(final boolean isUniqueInvocation, Object c_dl, Object c_attr, Object c_e) {
		this(null, isUniqueInvocation, c_dl,c_attr,c_e);
	}
	/**
	 * Both defaults apply here: no origin and a non-unique invocation.
	 */
	public PrestrictedInhAttributeDef(Object c_dl, Object c_attr, Object c_e) {
		this(null, c_dl,c_attr,c_e);
	}

	/**
	 * This single shared instance is what getProdleton returns for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PrestrictedInhAttributeDef> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrestrictedInhAttributeDef> {
		
		@Override
		public PrestrictedInhAttributeDef reify(final NAST origAST, final common.ConsCell rules,final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
			// The check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType,givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef AST.");
			}
			// Check for the correct number of children
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes Arrays.equals false
			// and raises the error.
			String[] expectedAnnotationNames = new String[] {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { 
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_dl, c_attr, c_e;
			c_dl = null;
			try {
			c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[i_dl]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "dl", 3, 0, e);
			}
			c_attr = null;
			try {
			c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[i_attr]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "attr", 3, 1, e);
			}
			c_e = null;
			try {
			c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "e", 3, 2, e);
			}
			// The new node's origin records the source AST and marks it as set from reification.
			return new PrestrictedInhAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}
	
		
		@Override
		public PrestrictedInhAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			Object c_dl = children[i_dl];
			Object c_attr = children[i_attr];
			Object c_e = children[i_e];
			return new PrestrictedInhAttributeDef(c_dl, c_attr, c_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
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
		}public String[] getOccursInh() {
		return occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return PrestrictedInhAttributeDef.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PrestrictedInhAttributeDef.childTypes;
	}
	@Override
	public common.Lazy[][] getChildInheritedAttributes() {
		return PrestrictedInhAttributeDef.childInheritedAttributes;
	}
	}
	@Override
	public common.RTTIManager.Prodleton<PrestrictedInhAttributeDef> getProdleton() {
	return prodleton;
	}

	/**
	 * common.Util.demand forces a possible thunk, and the result is written back so later calls
	 * skip the thunk. The cast throws ClassCastException if the forced value is not a
	 * DecoratedNode.
	 */
	public final DecoratedNode getChild_dl() {
		Object o = common.Util.demand(child_dl);
		child_dl = o;
		return (DecoratedNode)o;
	}
	
	/**
	 * This getter forces and caches in the same way as getChild_dl, and also expects a
	 * DecoratedNode.
	 */
	public final DecoratedNode getChild_attr() {
		Object o = common.Util.demand(child_attr);
		child_attr = o;
		return (DecoratedNode)o;
	}
	
	/**
	 * Unlike dl and attr, e is stored undecorated, so it casts to NExpr.
	 */
	public final NExpr getChild_e() {
		Object o = common.Util.demand(child_e);
		child_e = o;
		return (NExpr)o;
	}

	@Override
	public final PrestrictedInhAttributeDef updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PrestrictedInhAttributeDef(origin, child_dl, child_attr, child_e);
	}

	@Override
	public String getNameOfChild(int index) {
		switch (index) {
			case i_dl: return "dl";
			case i_attr: return "attr";
			case i_e: return "e";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case i_dl: return true;
		case i_attr: return true;
		case i_e: return true;
		default: return false;
	}
	}
	@Override
	public Object getChild(int index) {
		switch (index) {
			case i_dl: return getChild_dl();
			case i_attr: return getChild_attr();
			case i_e: return getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case i_dl: return child_dl;
			case i_attr: return child_attr;
			case i_e: return child_e;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(int index) {
		switch (index) {
		
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
			public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
		public boolean hasForward() {
		return true;
		}
	@Override
			public Node evalForward(final DecoratedNode context) {
		
		return ((
			(Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_229_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef))).booleanValue()
			
			?
			
			(
			(NProductionStmt)(new silver.compiler.definition.core.PinheritedAttributeDef((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new common.Thunk(new common.Thunk.Evaluable() {
	public final Object eval() {
		// Wraps this node's decorated e (childDecorated(i_e)), not the raw child_e. The forwarded
		// statement therefore works on this node's decoration of e, which has the inherited
		// attributes set in initProductionAttributeDefinitions. It does not get a fresh
		// undecorated copy.
		return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
	}
	})))
			)
			
			:
			
			new common.DispatchNodeFactory<>(PerrorAttributeDef.factory, 3).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_229_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef)}, null).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), (new common.Thunk(new common.Thunk.Evaluable() {
	// This branch has its own Thunk, so the wrapper is built only if the error statement demands
	// its third child.
	public final Object eval() {
		return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
	}
	}))}, null)
			)
		).duplicateForForwarding(context.getNode(), "ProductionBody.sv:234:4");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
			public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
		public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";
	}
	@Override
			public NProductionStmt duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PrestrictedInhAttributeDef(oi, isUnique, child_dl,child_attr, this.getChild_e().duplicate(null, notes));
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PrestrictedInhAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	
	/**
	 * Factory builds nodes from argument arrays for calls made at run time.
	 */
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		
		@Override
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] arg_children, final Object[] arg_annotations) {
			// Factory output always gets a new construction origin and is marked unique.
			// Annotations are ignored.
			return new PrestrictedInhAttributeDef(originCtx.makeNewConstructionOrigin(true), true, arg_children[i_dl], arg_children[i_attr], arg_children[i_e]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// The type is a curried function type of arity 3, applied in order to Decorated
			// DefLHS, Decorated QNameAttrOccur and Expr, and it yields ProductionStmt.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		
		@Override
		public final String toString() {
			// This returns the same full production name as getName.
			return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";
		}
		
	}

}
