/*
 * Holds this grammar's attribute and local numbers and its start-up routine. init starts the
 * grammars it builds on, records names and decorability for the locals of four productions,
 * installs the production equations, then the aspect equations on core productions, and registers
 * three productions. initAspects writes monad-mode equations straight into the synthesized tables
 * of intConst, baseExpr, access and qNameAttrOccur.
 */
package silver.compiler.extension.implicit_monads;

import common.ConsCell;
import common.Lazy;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PqNameAttrOccur;

/**
 * Attribute numbers and start-up of the implicit_monads grammar. Its Expr and QNameAttrOccur
 * occurrences take the indices 40-49 reserved for it in the core numbering; it also gives the
 * core Exprs in use their monad-mode equations (aspects of intConst, baseExpr and access).
 */
public class Init {
	/**
	 * Set before any other step in init, so a call that comes back around while init is still
	 * running returns at once instead of starting over.
	 */
	private static boolean initialized = false;

	// Expr, inherited.
	public static final int silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr = 40;
	public static final int silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr = 41;
	// Expr, synthesized.
	public static final int silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr = 40;
	public static final int silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr = 41;
	public static final int silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr = 42;
	public static final int silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr = 43;
	public static final int silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr = 44;
	// QNameAttrOccur, synthesized: whether the attribute is declared implicit.
	public static final int silver_compiler_extension_implicit_monads_isImplicit__ON__silver_compiler_definition_core_QNameAttrOccur = 40;

	// Locals.
	public static final int count_local__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef = 2;
	public static final int silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef = 0;
	public static final int silver_compiler_extension_implicit_monads_ProductionBody_sv_269_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef = 1;
	public static final int count_local__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef = 2;
	public static final int silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef = 0;
	public static final int silver_compiler_extension_implicit_monads_ProductionBody_sv_310_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef = 1;
	/**
	 * restrictedInhAttributeDef and mcaseBindsApps have one local each, at index 0.
	 */
	public static final int count_local__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef = 1;
	public static final int silver_compiler_extension_implicit_monads_ProductionBody_sv_229_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef = 0;
	public static final int count_local__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps = 1;
	public static final int silver_compiler_extension_implicit_monads_Case_sv_481_21_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps = 0;

	public static void init() {
		if (initialized) return;
		initialized = true;
		// The grammars this one depends on are started first, so their numbering and equations are
		// set up before this grammar adds to the same production tables.
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();

		// checkE is decorated as a local, so both implicit definitions need its inherited row
		// before their equations are put in it.
		PimplicitSynAttributeDef.localInheritedAttributes[silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef] = new Lazy[NExpr.num_inh_attrs];
		// occurs_local gets each local's fully qualified name, built from the grammar, the
		// production and the local's own name.
		PimplicitSynAttributeDef.occurs_local[silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef] = "silver:compiler:extension:implicit_monads:implicitSynAttributeDef:local:checkE";
		PimplicitSynAttributeDef.occurs_local[silver_compiler_extension_implicit_monads_ProductionBody_sv_269_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef] = "silver:compiler:extension:implicit_monads:implicitSynAttributeDef:local:fwrdProd";
		// Only the checkE locals are marked decorable, matching the inherited rows allocated for
		// them; fwrdProd gets neither.
		PimplicitSynAttributeDef.localDecorable[silver_compiler_extension_implicit_monads_ProductionBody_sv_248_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef] = true;
		PimplicitInhAttributeDef.localInheritedAttributes[silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef] = new Lazy[NExpr.num_inh_attrs];
		PimplicitInhAttributeDef.occurs_local[silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef] = "silver:compiler:extension:implicit_monads:implicitInhAttributeDef:local:checkE";
		PimplicitInhAttributeDef.occurs_local[silver_compiler_extension_implicit_monads_ProductionBody_sv_310_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef] = "silver:compiler:extension:implicit_monads:implicitInhAttributeDef:local:fwrdProd";
		PimplicitInhAttributeDef.localDecorable[silver_compiler_extension_implicit_monads_ProductionBody_sv_289_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef] = true;
		PrestrictedInhAttributeDef.occurs_local[silver_compiler_extension_implicit_monads_ProductionBody_sv_229_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef] = "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef:local:merrors";
		PmcaseBindsApps.occurs_local[silver_compiler_extension_implicit_monads_Case_sv_481_21_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps] = "silver:compiler:extension:implicit_monads:mcaseBindsApps:local:subcall";

		// Production equations come after the local rows above exist, and before initAspects,
		// which writes only into core production tables.
		PimplicitSynAttributeDef.initProductionAttributeDefinitions();
		PimplicitInhAttributeDef.initProductionAttributeDefinitions();
		PrestrictedInhAttributeDef.initProductionAttributeDefinitions();
		PmcaseBindsApps.initProductionAttributeDefinitions();
		PmonadInstDcl.initProductionAttributeDefinitions();
		initAspects();

		// Registers the prodletons of the two implicit definitions and of
		// restrictedInhAttributeDef with the runtime type manager.
		common.RTTIManager.registerProdleton(PimplicitSynAttributeDef.prodleton);
		common.RTTIManager.registerProdleton(PimplicitInhAttributeDef.prodleton);
		common.RTTIManager.registerProdleton(PrestrictedInhAttributeDef.prodleton);
	}

	/**
	 * Monad-mode equations for the core Exprs in use. A literal or a name is typed as usual (its
	 * mtyperep is its typerep), binds nothing (mUpSubst = mDownSubst), is rewritten to a copy of
	 * itself and names no implicit attribute; a name's merrors are its lookup errors, e.g.
	 * "Undeclared value 'zz'.". An access e.q names q when q is implicit.
	 */
	private static void initAspects() {
		// An integer literal has no lookup that can fail, so its monad errors are empty.
		PintConst.synthesizedAttributes[silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ConsCell.nil; } };
		// The errors are read from the lookup made through the decorated qn child, since
		// lookupValue is a synthesized attribute of a decorated QName.
		PbaseExpr.synthesizedAttributes[silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((common.Node)context.childDecorated(PbaseExpr.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup); } };
		// One loop gives both productions the same four equations, each iteration creating its own
		// Lazy objects; the indices apply to both because every Expr production uses the Expr
		// numbering.
		for (final Lazy[] eqs : new Lazy[][] {PintConst.synthesizedAttributes, PbaseExpr.synthesizedAttributes}) {
			// mtyperep reads the node's own ordinary typerep.
			eqs[silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr); } };
			eqs[silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return context.inherited(silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr); } };
			// The rewrite duplicates the undecorated node under the current origin context rather
			// than building a new one.
			eqs[silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((common.Tracked)context.undecorate()).duplicate(context.originCtx); } };
			eqs[silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ConsCell.nil; } };
		}
		// An access lists the implicit attributes named inside e first, then q when implicit: for
		// x.a.b with only b implicit, x gives [], x.a gives [] ++ [] = [], and x.a.b gives [] ++
		// [b] = [b].
		Paccess.synthesizedAttributes[silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { return ((ConsCell)context.childDecorated(Paccess.i_e).synthesized(silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr)).append(
			(Boolean)context.childDecorated(Paccess.i_q).synthesized(silver_compiler_extension_implicit_monads_isImplicit__ON__silver_compiler_definition_core_QNameAttrOccur) ? new ConsCell(context.childDecorated(Paccess.i_q), ConsCell.nil) : ConsCell.nil); } };
		// Implicit when the declaration found is an attribute declared implicit.
		PqNameAttrOccur.synthesizedAttributes[silver_compiler_extension_implicit_monads_isImplicit__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
			// dcls are the declarations found for the attribute name by the QName lookup.
			final ConsCell dcls = (ConsCell)((common.Node)context.childDecorated(PqNameAttrOccur.i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
			// Only the first declaration decides; an empty list, as for an undeclared name, gives
			// false, and so does any declaration that is not an attribute declaration.
			return !dcls.nil() && dcls.head() instanceof silver.compiler.definition.core.PattrDcl && ((silver.compiler.definition.core.PattrDcl)dcls.head()).getChild_isImplicit();
		} };
	}
}
