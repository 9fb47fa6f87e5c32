/*
 * Represents one flow-definition node whose five children are a production name, a nonterminal
 * name, a vertex type, another production name and a list of (String, Maybe String) pairs.
 * Children are stored unforced and forced on first access by the typed getters, which cache the
 * forced value. A static initializer fills the shared tables of synthesized-attribute equations.
 * prodGraphContribs pairs the prod child with this node. flowEdges matches the parent vertex type
 * and, for a subterm vertex, pairs every equation vertex of the parent with a subterm vertex for
 * each child entry. The nested Prodleton and Factory build instances from reflected ASTs or plain
 * argument arrays.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.RTTIManager;
import common.TypeRep;

/**
 * Instances hold only the five child slots; every attribute table below is static, so all nodes of
 * this production share one set of equations.
 */
public final class PsubtermDecEq extends NFlowDef  {

	/**
	 * Positions 0 to 4 index the child slots in every switch, in the children arrays given to
	 * constructDirect and Factory.invoke, and in childASTs during reify.
	 */
	public static final int i_prod = 0;
	public static final int i_parentNt = 1;
	public static final int i_parent = 2;
	public static final int i_termProd = 3;
	public static final int i_children = 4;
	/**
	 * Entries follow the i_ index order, so childNames[i_termProd] is "termProd".
	 */
	public static final String[] childNames = new String[]{"prod", "parentNt", "parent", "termProd", "children"};
	/**
	 * Only the parent slot names a nonterminal type; the String and list children have null here.
	 */
	public static final String[] childTypes = new String[]{
		null,
		null,
		"silver:compiler:definition:flow:ast:VertexType",
		null,
		null
	};



	/**
	 * Taken from Init, so the sizes of every per-local table below depend on Init being loaded
	 * before this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq;

	/**
	 * Holds the local attribute names that getNameOfLocalAttr returns by index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the attribute numbers in Init, not by child position; the slots used here are set
	 * in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes =
		new common.Lazy[num_syn_attrs];
	/**
	 * One row per child (five rows), each row left null here and returned by
	 * getChildInheritedAttributes and by Prodleton.
	 */
	public static final common.Lazy[][] childInheritedAttributes =
		new common.Lazy[5][];

	/**
	 * This and the next three arrays are indexed by local attribute key and have num_local_attrs
	 * entries.
	 */
	public static final boolean[] localDecorable =
		new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes =
		new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites =
		new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes =
		new common.Lazy[num_local_attrs][];


	/**
	 * Every child carries -1, one entry per child position.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_prod;
	private Object child_parentNt;
	private Object child_parent;
	private Object child_termProd;
	private Object child_children;


	/**
	 * Each child is kept exactly as passed, forced value or thunk, and is only evaluated later
	 * through common.Util.demand in the getters.
	 */
	public PsubtermDecEq(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_parentNt, final Object c_parent, final Object c_termProd, final Object c_children  ) {
		super(isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_parentNt = c_parentNt;
		this.child_parent = c_parent;
		this.child_termProd = c_termProd;
		this.child_children = c_children;
	}  

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PsubtermDecEq(final silver.core.NOriginInfo origin, final Object c_prod, final Object c_parentNt, final Object c_parent, final Object c_termProd, final Object c_children ) {
		this(origin, false, c_prod, c_parentNt, c_parent, c_termProd, c_children);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PsubtermDecEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_parentNt, final Object c_parent, final Object c_termProd, final Object c_children ) {
		this(null, isUniqueInvocation, c_prod, c_parentNt, c_parent, c_termProd, c_children);
	}

	/**
	 * Delegates with a null origin and isUniqueInvocation false, the form used by updateAnnos,
	 * reify and constructDirect.
	 */
	public PsubtermDecEq(final Object c_prod, final Object c_parentNt, final Object c_parent, final Object c_termProd, final Object c_children ) {
		this(null, c_prod, c_parentNt, c_parent, c_termProd, c_children);
	}
	/**
	 * Forces the slot with common.Util.demand, then writes the forced value back so later calls
	 * skip the evaluation; the cast fails if the slot does not yield a StringCatter.
	 */
	@SuppressWarnings("unchecked")
	public final common.StringCatter getChild_prod() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern as getChild_prod, for the parentNt slot.
	 */
	@SuppressWarnings("unchecked")
	public final common.StringCatter getChild_parentNt() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_parentNt);
		child_parentNt = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern, yielding the parent's NVertexType.
	 */
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.flow.ast.NVertexType getChild_parent() {
		silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(child_parent);
		child_parent = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern, for the termProd slot.
	 */
	@SuppressWarnings("unchecked")
	public final common.StringCatter getChild_termProd() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_termProd);
		child_termProd = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern; the result is the ConsCell holding the (String, Maybe String)
	 * list.
	 */
	@SuppressWarnings("unchecked")
	public final common.ConsCell getChild_children() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_children);
		child_children = result;
		return result;
	}


	/**
	 * The assert requires a non-unique node when assertions are enabled.
	 */
	public final PsubtermDecEq updateAnnos(final Object[] annos) {
		assert(!isUnique);
		
			// A null array means no change and returns this same node.
			if (annos == null)
				return this;

		// This production declares no annotations, so any non-null array must be empty.
		assert(annos.length == 0);
		
		// Builds a fresh node from the current slot contents, forced or not, so no child is
		// evaluated by the copy.
		return new PsubtermDecEq(this.child_prod, this.child_parentNt, this.child_parent, this.child_termProd, this.child_children);
	}

	/**
	 * Returns null for any index outside 0 to 4.
	 */
	public final String getNameOfChild(final int index) {
		switch(index) {
			case i_prod: return "prod";
			case i_parentNt: return "parentNt";
			case i_parent: return "parent";
			case i_termProd: return "termProd";
			case i_children: return "children";
			default: return null;
		}
	}

	/**
	 * Every child position and every other index report false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
			case i_prod: return false;
			case i_parentNt: return false;
			case i_parent: return false;
			case i_termProd: return false;
			case i_children: return false;
			default: return false;
		}
	}

	/**
	 * Forces the selected child through its getter, caching it in the slot; an unknown index
	 * yields null.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			case i_prod: return getChild_prod();
			case i_parentNt: return getChild_parentNt();
			case i_parent: return getChild_parent();
			case i_termProd: return getChild_termProd();
			case i_children: return getChild_children();
			default: return null;
		}
	}

	/**
	 * Returns the slot as stored, so the value may still be an unevaluated thunk unless a getter
	 * already cached it.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
			case i_prod: return child_prod;
			case i_parentNt: return child_parentNt;
			case i_parent: return child_parent;
			case i_termProd: return child_termProd;
			case i_children: return child_children;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}


	/**
	 * Fixed at five, matching childNames and the i_ constants.
	 */
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Reads the shared static table, so an index without an equation yields null and an index
	 * outside the table throws.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	/**
	 * Like the other per-local lookups, the key must lie in 0 to num_local_attrs-1.
	 */
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() { return "silver:compiler:definition:flow:ast:subtermDecEq"; }

	// For tracing and pattern matching
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	/* Called statically to provide definitions & implementations for this production's attributes. */
	static void initProductionAttributeDefinitions() {
		// The collection object is created only when its slot is still null, so an existing one is
		// kept; setBase then installs this production's base value.
		if (null == synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]) synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef); ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {

			// The base value is a one-element list holding a pair of the unforced prod child and
			// this node undecorated.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;      return new common.ConsCell(new silver.core.Ppair( false, context.childAsIsLazy(i_prod),  (silver.compiler.definition.flow.ast.NFlowDef) context.undecorate()), common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				// Gives the grammar file and line and column span of this equation.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 447, 2, 447, 41, 18332, 18371);
			}

		});

		// Assigned outright, replacing any earlier equation for flowEdges in this production's
		// table.
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {

			public final Object eval(final common.DecoratedNode context) {
				// The outer thunk is evaluated at once, so this eval returns the finished list,
				// not a thunk.
				common.OriginContext originCtx = context.originCtx;      return new common.Thunk(new common.Thunk.Evaluable() {

					public final Object eval() {
						// Reads the parent child as a VertexType; it is only forced when the
						// pattern below is evaluated.
						final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> matchExpr = new common.Thunk(new common.Thunk.Evaluable() {

							public final Object eval() {
								return ((NVertexType)context.childAsIs(i_parent));}

							});
						return (((common.Thunk<common.ConsCell>)(new common.Thunk(new common.Thunk.Evaluable() {

							public final Object eval() {
								// The fallback of the match; its evaluation ends by returning the
								// empty list.
								final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable() {

									public final Object eval() {
										return (((common.Thunk<common.ConsCell>)(new common.Thunk(new common.Thunk.Evaluable() {

											public final Object eval() {
												new common.Thunk(new common.Thunk.Evaluable() {

													public final Object eval() {
														return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null) ,  new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:Flow.sv:449:4\n")));}

													});
												return common.ConsCell.nil;}

											}))).eval());}

									});
								// Matches the demanded parent vertex type and returns the edge
								// list for this decorated node.
								return new common.PatternLazy<silver.compiler.definition.flow.ast.NVertexType, common.ConsCell>(){

									public final common.ConsCell eval(final common.DecoratedNode context,  final silver.compiler.definition.flow.ast.NVertexType scrutineeIter){
										final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
										// Only a subterm vertex type takes the edge-building
										// branch; any other vertex type reaches matchFail below.
										if(scrutineeNode instanceof silver.compiler.definition.flow.ast.PsubtermVertexType)
										{
											new common.Thunk(new common.Thunk.Evaluable() {

												public final Object eval() {
													return ((silver.compiler.definition.flow.ast.PsubtermVertexType)scrutineeNode).getChild_parent();}

												});
											new common.Thunk(new common.Thunk.Evaluable() {

												public final Object eval() {
													return ((silver.compiler.definition.flow.ast.PsubtermVertexType)scrutineeNode).getChild_prodName();}

												});
											new common.Thunk(new common.Thunk.Evaluable() {

												public final Object eval() {
													return ((silver.compiler.definition.flow.ast.PsubtermVertexType)scrutineeNode).getChild_sigName();}

												});
											return (((common.Thunk<common.ConsCell>)(new common.Thunk(new common.Thunk.Evaluable() {

												public final Object eval() {
													// matchFail2 and matchFail3 just delegate down to
													// matchFail, so each nested fallback ends in the
													// same empty list.
													final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk(new common.Thunk.Evaluable() {

														public final Object eval() {
															return matchFail.eval();}

														});
													return (((common.Thunk<common.ConsCell>)(new common.Thunk(new common.Thunk.Evaluable() {

														public final Object eval() {
															final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk(new common.Thunk.Evaluable() {

																public final Object eval() {
																	return matchFail2.eval();}

																});
															return (((common.Thunk<common.ConsCell>)(new common.Thunk(new common.Thunk.Evaluable() {

																public final Object eval() {
																	new common.Thunk(new common.Thunk.Evaluable() {

																		public final Object eval() {
																			return matchFail3.eval();}

																		});
																	// flatMap over the parent's eqVertex list with the
																	// list monoid, concatenating one inner list per
																	// outer vertex. With eqVertex [v1, v2] and children
																	// [(a, nothing), (b, just(c))], the result is [(v1,
																	// s(a)), (v1, s(b)), (v2, s(a)), (v2, s(b))], where
																	// s(x) is a subterm vertex built from parent,
																	// termProd and x.
																	return (common.ConsCell) common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null) ,  new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()),  new common.NodeFactory<common.ConsCell>() {

																		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
																			// The inner map walks the children list; outerArgs
																			// holds the current eqVertex element.
																			return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<silver.core.NPair>() {

																					public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
																						// The first component is the current outer vertex,
																						// read lazily from outerArgs[0].
																						return new silver.core.Ppair( false, new common.Thunk(new common.Thunk.Evaluable() {

																							public final Object eval() {
																								return common.Util.demandIndex(outerArgs, 0);}

																							}), new silver.compiler.definition.flow.ast.PsubtermEqVertex( false, context.childAsIsLazy(i_parent), context.childAsIsLazy(i_termProd), new common.Thunk(new common.Thunk.Evaluable() {

																							public final Object eval() {
																								// innerArgs[0] is one (String, Maybe String) child
																								// entry; only its first component is used, so the
																								// Maybe part never affects the edges.
																								return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(innerArgs, 0)).getAnno_silver_core_fst());}

																							}) ));}

																						public final common.TypeRep getType() {
																							// Describes the inner lambda as taking a (String,
																							// Maybe String) pair and returning a pair of two
																							// FlowVertex values.
																							return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")) ) ), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")) );}

																						public final String toString() {
																							return "lambda at silver:compiler:definition:flow:ast:Flow.sv:449:4";}

																						}, context.childAsIsLazy(i_children) }, null);}

																					public final common.TypeRep getType() {
																						// Describes the outer lambda as taking a FlowVertex
																						// and returning a list of FlowVertex pairs.
																						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")) ) );}

																					public final String toString() {
																						return "lambda at silver:compiler:definition:flow:ast:Flow.sv:449:4";}

																					}, new common.Thunk(new common.Thunk.Evaluable() {

																					public final Object eval() {
																						// The outer list comes from the eqVertex attribute
																						// synthesized on the parent vertex type.
																						return ((silver.compiler.definition.flow.ast.NVertexType)context.childAsIs(i_parent)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);}

																					})));}

																}))).eval());}

														}))).eval());}

												}))).eval());
										}
										// Reached for every parent that is not a subterm vertex
										// type, giving an empty edge list.
										return matchFail.eval();}

									}

								.eval(context, matchExpr.eval());}

							}))).eval());}

				}).eval();
			}

			public final silver.core.NLocation getSourceLocation() {
				// Gives the grammar span of the whole flowEdges equation, including its match.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 448, 2, 456, 8, 18374, 18627);
			}

		}
		;

	}

	/**
	 * One shared Prodleton per production, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PsubtermDecEq> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PsubtermDecEq> {
		
		public Prodleton () { super(); }

		/**
		 * Rebuilds a node from reflected child ASTs after checking the result type, the child
		 * count and that no annotations are given.
		 */
		public final silver.compiler.definition.flow.ast.PsubtermDecEq reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {

			// Names and ASTs come as parallel arrays and must have equal length.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// Unification must succeed with FlowDef; for example, asking for a String result fails
			// here before any child is read.
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermDecEq AST.");

			// Exactly five child ASTs are accepted, one per i_ position.
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected 5 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[]{};

			// The expected list is empty, so any annotation name at all is rejected.
			if( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");


			Object c_prod = null;
			Object c_parentNt;
			try { // The purpose of these try blocks is to report which child caused an otherwise uncaught SilverException
				// Each child is reified at its declared type; the three String children, the
				// vertex type and the list are handled separately below.
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_prod]);
				// Set to null here and overwritten by the next block's reify, as each following
				// block does for the next variable.
				c_parentNt = null;
			} catch(common.exceptions.SilverException e) {
				// CHECKSTYLE:OFF
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "prod", 5, 0, e);
				// CHECKSTYLE:ON
			}
			Object c_parent;
			try {
				c_parentNt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_parentNt]);
				c_parent = null;
			} catch(common.exceptions.SilverException e) {
				// CHECKSTYLE:OFF
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "parentNt", 5, 1, e);
				// CHECKSTYLE:ON
			}
			Object c_termProd;
			try {
				c_parent = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_parent]);
				c_termProd = null;
			} catch(common.exceptions.SilverException e) {
				// CHECKSTYLE:OFF
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "parent", 5, 2, e);
				// CHECKSTYLE:ON
			}
			Object c_children;
			try {
				c_termProd = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_termProd]);
				c_children = null;
			} catch(common.exceptions.SilverException e) {
				// CHECKSTYLE:OFF
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "termProd", 5, 3, e);
				// CHECKSTYLE:ON
			}
			try {
				// The list type given is a list of pairs of String and Maybe String, matching the
				// children slot.
				c_children = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")))), childASTs[i_children]);
			} catch(common.exceptions.SilverException e) {
				// CHECKSTYLE:OFF
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "children", 5, 4, e);
				// CHECKSTYLE:ON
			}

			// Builds a non-unique node with no origin from the five reified values.
			return new silver.compiler.definition.flow.ast.PsubtermDecEq(c_prod, c_parentNt, c_parent, c_termProd, c_children);
		}

		/**
		 * Takes children by i_ index; the annos argument is not used, since this production has
		 * none.
		 */
		public final silver.compiler.definition.flow.ast.PsubtermDecEq constructDirect(final Object[] children, final Object[] annos) {
			Object c_prod = children[i_prod];
			Object c_parentNt = children[i_parentNt];
			Object c_parent = children[i_parent];
			Object c_termProd = children[i_termProd];
			Object c_children = children[i_children];

			return new silver.compiler.definition.flow.ast.PsubtermDecEq(c_prod, c_parentNt, c_parent, c_termProd, c_children);
		}

		public String getName() { return "silver:compiler:definition:flow:ast:subtermDecEq"; }

		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}

		/**
		 * Spells out the signature: FlowDef built from String, String, VertexType, String and the
		 * pair list.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String String silver:compiler:definition:flow:ast:VertexType String [(String, silver:core:Maybe<String>)])"; }

		public int getChildCount() { return 5; }
		
		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is not declared in this class, so the name resolves to an inherited field.
		 */
		public final String[] getOccursInh() { return silver.compiler.definition.flow.ast.PsubtermDecEq.occurs_inh; }
		
		public final String[] getChildNames() { return silver.compiler.definition.flow.ast.PsubtermDecEq.childNames; }
		/**
		 * Returns the shared arrays themselves, so writing into them changes every caller's view.
		 */
		public final String[] getChildTypes() { return silver.compiler.definition.flow.ast.PsubtermDecEq.childTypes; }
		
		/**
		 * Returns the shared five-row table, one row per child.
		 */
		public final common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.definition.flow.ast.PsubtermDecEq.childInheritedAttributes; }
	}
	public final RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PsubtermDecEq> getProdleton() {
		return prodleton;
	}

	// Factory for building instances of this production.
	public static final common.NodeFactory<NFlowDef> factory = new Factory();

	/**
	 * Builds FlowDef values of this production from a children array, as a function value.
	 */
	public static final class Factory extends common.NodeFactory<NFlowDef> {  
		public Factory() { super(); }

		/**
		 * The array must hold at least five entries in i_ order; originCtx and annotations are not
		 * used, and the node is always non-unique.
		 */
		public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.definition.flow.ast.PsubtermDecEq(false, children[i_prod], children[i_parentNt], children[i_parent], children[i_termProd], children[i_children]);
		}

		public final AppTypeRep getType() {
			// Encodes a five-argument function from String, String, VertexType, String and the
			// pair list to FlowDef, built by nested applications.
			return  new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")))) ), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}

		/**
		 * Renders as the production's full name.
		 */
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermDecEq";
		}
	}
}
