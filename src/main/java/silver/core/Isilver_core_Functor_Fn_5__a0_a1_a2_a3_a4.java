/*
 * Implements functor map over five-argument functions: map(f, g) yields a five-argument lambda
 * that returns f applied to a deferred call of g on all five arguments. Control passes from the
 * outer factory, which captures f and g, to the lambda. On each call the lambda builds five
 * argument thunks and one thunk for g's call, then invokes f. Each thunk reads its value only when
 * evaluated, so g and the arguments are touched only on demand. Both the factory and the lambda
 * report curried function types, and the parameters of g carry through unchanged to the result.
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

public class Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;

  // map
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    // The outer factory only captures outerArgs. Index 0 is a one-argument f, and index 1 is a
    // five-argument g whose result type must match f's input.
    return new NodeFactory<NodeFactory<? extends Object>>() { 
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        return new NodeFactory<Object>() { 
          public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // f gets a single thunk and null named arguments. The originCtx used throughout is the
            // lambda's invoke parameter. Example: with g summing five numbers and f squaring,
            // calling on (1, 2, 3, 4, 5) gives g = 15 and then f = 225.
            return ((NodeFactory)Util.demandIndex(outerArgs, 0)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
              public final Object eval() {
                return ((NodeFactory)Util.demandIndex(outerArgs, 1)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Argument thunks are built in index order 0 to 4, so g sees the lambda's
                    // arguments in their original positions.
                    return Util.demandIndex(innerArgs, 0);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Second argument, read from the captured array only on evaluation.
                    return Util.demandIndex(innerArgs, 1);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Third argument, deferred in the same way.
                    return Util.demandIndex(innerArgs, 2);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Fourth argument, deferred in the same way.
                    return Util.demandIndex(innerArgs, 3);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Fifth and final argument. Entries of innerArgs past index 4 are never passed
                    // to g.
                    return Util.demandIndex(innerArgs, 4);
                  }
                }))}, null);
              }
            }))}, null);
          }
          public final String toString() {
            return "lambda at silver:core:Function.sv:109:48";
          }
          public TypeRep getType() {
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            // The lambda's type is a five-argument function whose parameters and result are base
            // types with fixed names. The six VarTypeRep objects built before it are not used.
            return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("b96"))), new BaseTypeRep("b97"))), new BaseTypeRep("b98"))), new BaseTypeRep("b99"))), new BaseTypeRep("b100"))), new BaseTypeRep("b4562"));
          }
        };
      }
      public final String toString() {
        return "lambda at silver:core:Function.sv:109:8";
      }
      public TypeRep getType() {
        VarTypeRep freshTypeVar_4561 = new VarTypeRep();
        VarTypeRep freshTypeVar_4562 = new VarTypeRep();
        VarTypeRep freshTypeVar_96 = new VarTypeRep();
        VarTypeRep freshTypeVar_97 = new VarTypeRep();
        VarTypeRep freshTypeVar_98 = new VarTypeRep();
        VarTypeRep freshTypeVar_99 = new VarTypeRep();
        VarTypeRep freshTypeVar_100 = new VarTypeRep();
        // Builds (a -> b) -> ((p, q, r, s, t) -> a) -> ((p, q, r, s, t) -> b), with a =
        // freshTypeVar_4561, b = freshTypeVar_4562 and p to t = freshTypeVar_96 to
        // freshTypeVar_100. FunctionTypeRep(5) takes the five parameters and then the result.
        // Since the same objects appear in g's type and the result type, map keeps g's argument
        // types.
        return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), (new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_4561)), freshTypeVar_4562)))), (new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(5, new String[0]), freshTypeVar_96)), freshTypeVar_97)), freshTypeVar_98)), freshTypeVar_99)), freshTypeVar_100)), freshTypeVar_4561)))), (new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(5, new String[0]), freshTypeVar_96)), freshTypeVar_97)), freshTypeVar_98)), freshTypeVar_99)), freshTypeVar_100)), freshTypeVar_4562)));
      }
    };
  }
}
