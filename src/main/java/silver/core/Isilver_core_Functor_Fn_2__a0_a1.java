/*
 * Implements functor map over two-argument functions: map(f, g) returns a two-argument lambda that
 * calls f on a deferred g applied to both of its arguments. Control runs from the outer factory,
 * which stores f and g, to the lambda, which builds a chain of thunks. That chain is first a thunk
 * for g's call, then one thunk per lambda argument. Types are reported by both levels as
 * AppTypeRep chains, so map's type keeps the argument types of g.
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

public class Isilver_core_Functor_Fn_2__a0_a1 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;

  // map
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    // The outer factory only captures outerArgs: index 0 is the function applied last, index 1 is
    // the two-argument function applied first.
    return new NodeFactory<NodeFactory<? extends Object>>() { 
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        return new NodeFactory<Object>() { 
          public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // f receives one thunk. Evaluating it calls g with two thunks, which read innerArgs[0]
            // and innerArgs[1] in that order, so g sees the lambda's arguments in the order they
            // were passed. Example: with g = subtraction and f = negation, calling the lambda on
            // (5, 2) gives g = 3 and then f = -3.
            return ((NodeFactory)Util.demandIndex(outerArgs, 0)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
              public final Object eval() {
                return ((NodeFactory)Util.demandIndex(outerArgs, 1)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Each argument thunk reads its index from the captured innerArgs only when g
                    // forces it. An argument g ignores is never read.
                    return Util.demandIndex(innerArgs, 0);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Same deferred read for the second argument. Swapping the indices here would
                    // swap the arguments g receives.
                    return Util.demandIndex(innerArgs, 1);
                  }
                }))}, null);
              }
            }))}, null);
          }
          public final String toString() {
            return "lambda at silver:core:Function.sv:61:42";
          }
          public TypeRep getType() {
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            // The lambda's type is a two-argument function over two fixed-named base types,
            // returning a third one. The three VarTypeRep objects built above do not appear in it.
            return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("b108"))), new BaseTypeRep("b109"))), new BaseTypeRep("b3966"));
          }
        };
      }
      public final String toString() {
        return "lambda at silver:core:Function.sv:61:8";
      }
      public TypeRep getType() {
        VarTypeRep freshTypeVar_3965 = new VarTypeRep();
        VarTypeRep freshTypeVar_3966 = new VarTypeRep();
        VarTypeRep freshTypeVar_108 = new VarTypeRep();
        VarTypeRep freshTypeVar_109 = new VarTypeRep();
        // Builds (a -> b) -> ((p, q) -> a) -> ((p, q) -> b), with a = freshTypeVar_3965, b =
        // freshTypeVar_3966, p = freshTypeVar_108 and q = freshTypeVar_109. Because p and q are
        // the same objects in the second parameter and in the result, the composed function's
        // parameters match g's.
        return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), (new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_3965)), freshTypeVar_3966)))), (new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), freshTypeVar_108)), freshTypeVar_109)), freshTypeVar_3965)))), (new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), freshTypeVar_108)), freshTypeVar_109)), freshTypeVar_3966)));
      }
    };
  }
}
