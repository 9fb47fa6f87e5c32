package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

/**
 * Package initialisation and globals of silver:core. Other packages' Inits call init(), which
 * registers the prodletons that reflection needs to rebuild pairs and Maybe values.
 */
public class Init {
  private static boolean initialized = false;

  public static void init() {
    // Guards against repeat calls, so each prodleton is registered only once however many Inits
    // call this.
    if (initialized) return;
    initialized = true;
    common.RTTIManager.registerProdleton(Ppair.prodleton);
    common.RTTIManager.registerProdleton(Pjust.prodleton);
    common.RTTIManager.registerProdleton(Pnothing.prodleton);
  }

  // fst: the first component of a pair, demanded.
  public static final Thunk<Object> global_fst = new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new NodeFactory<Object>() {
        public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // Argument 0 is demanded before the cast; a value that is not an Afst fails with
          // ClassCastException.
          return ((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst();
        }
      };
    }
  });
}
