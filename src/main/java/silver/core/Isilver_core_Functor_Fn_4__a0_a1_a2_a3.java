/*
 * Implements functor map over four-argument functions by composition: map(f, g) returns a
 * four-argument lambda whose result is f of a deferred g call over all four arguments. The outer
 * factory captures f and g. Each call of the lambda builds a thunk for g's call, plus four thunks
 * that pull the lambda's arguments by index. Nothing is computed when map or the lambda is
 * created. Work happens only as f, and then g, evaluate the thunks they receive. Both levels
 * report types as nested AppTypeRep over FunctionTypeRep.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Functor_Fn_4__a0_a1_a2_a3 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;

  // map
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    // Captures outerArgs for the returned lambda. Index 0 must be a one-argument function, and
    // index 1 a four-argument function whose result f can take.
    return new NodeFactory<NodeFactory<? extends Object>>() { 
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        return new NodeFactory<Object>() { 
          public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // f is invoked with exactly one argument, the deferred g call, and null named
            // arguments. The originCtx passed on is the lambda's own invoke parameter, not the
            // outer factory's. Example: with g = (w, x, y, z) -> w*x + y*z and f = negation,
            // calling on (1, 2, 3, 4) gives g = 14 and then f = -14.
            return ((NodeFactory)Util.demandIndex(outerArgs, 0)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
              public final Object eval() {
                return ((NodeFactory)Util.demandIndex(outerArgs, 1)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // The four argument thunks are listed in index order 0 to 3, so g receives the
                    // lambda's arguments unchanged in position.
                    return Util.demandIndex(innerArgs, 0);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Second argument, fetched only when g evaluates it.
                    return Util.demandIndex(innerArgs, 1);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Third argument, likewise deferred.
                    return Util.demandIndex(innerArgs, 2);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Fourth and last argument. Any entries of innerArgs past index 3 never reach
                    // g.
                    return Util.demandIndex(innerArgs, 3);
                  }
                }))}, null);
              }
            }))}, null);
          }
          public final String toString() {
            return "lambda at silver:core:Function.sv:93:46";
          }
          public TypeRep getType() {
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            // The lambda's type is a four-argument function over fixed-named base types plus a
            // fixed-named result. The five VarTypeRep objects made before it are discarded.
            return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("b101"))), new BaseTypeRep("b102"))), new BaseTypeRep("b103"))), new BaseTypeRep("b104"))), new BaseTypeRep("b4339"));
          }
        };
      }
      public final String toString() {
        return "lambda at silver:core:Function.sv:93:8";
      }
      public TypeRep getType() {
        VarTypeRep freshTypeVar_4338 = new VarTypeRep();
        VarTypeRep freshTypeVar_4339 = new VarTypeRep();
        VarTypeRep freshTypeVar_101 = new VarTypeRep();
        VarTypeRep freshTypeVar_102 = new VarTypeRep();
        VarTypeRep freshTypeVar_103 = new VarTypeRep();
        VarTypeRep freshTypeVar_104 = new VarTypeRep();
        // Builds (a -> b) -> ((p, q, r, s) -> a) -> ((p, q, r, s) -> b), with a =
        // freshTypeVar_4338, b = freshTypeVar_4339 and p to s = freshTypeVar_101 to
        // freshTypeVar_104. The shared variable objects tie g's parameters and f's input to the
        // result type.
        return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), (new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_4338)), freshTypeVar_4339)))), (new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(4, new String[0]), freshTypeVar_101)), freshTypeVar_102)), freshTypeVar_103)), freshTypeVar_104)), freshTypeVar_4338)))), (new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(4, new String[0]), freshTypeVar_101)), freshTypeVar_102)), freshTypeVar_103)), freshTypeVar_104)), freshTypeVar_4339)));
      }
    };
  }
}
