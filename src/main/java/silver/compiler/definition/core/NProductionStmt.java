package silver.compiler.definition.core;

import common.ConsCell;
import common.Node;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Nonterminal ProductionStmt, a statement of a production body. Its attributes come from several
 * grammars (0-39 core, 40-49 implicit_monads, 50-59 flow.env and copper), so both counts are 64.
 */
public abstract class NProductionStmt extends Node implements common.Tracked {

	public static final int num_inh_attrs = 64;
	public static final int num_syn_attrs = 64;
	/**
	 * One slot per inherited index; every entry starts out null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final common.RTTIManager.Nonterminalton<NProductionStmt> nonterminalton = new common.RTTIManager.Nonterminalton<NProductionStmt>() {};

	/** Where this statement came from; read when a production copies itself. */
	public final NOriginInfo origin;

	protected NProductionStmt(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	/** Productions that are copied on some path override this; the others are never copied. */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// Reaching this means a production that gets copied lacks its own override, and the copy
		// is stopped with SilverInternalError.
		throw new SilverInternalError("Production " + getName() + " is never copied");
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo noi) {
		// This throws too, so a duplicate override that calls updateOriginInfo needs that method
		// overridden as well.
		throw new SilverInternalError("Production " + getName() + " is never copied");
	}
}
