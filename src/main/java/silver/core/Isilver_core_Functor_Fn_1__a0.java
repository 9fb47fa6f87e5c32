/*
 * Implements functor map over one-argument functions as composition: map(f, g) returns a lambda
 * that, given x, calls f on a deferred g(x). Neither call happens until the lambda is invoked, and
 * g runs only if f evaluates its argument thunk. The outer factory captures f and g, and the
 * returned lambda reads its own argument lazily. Both report types built from nested AppTypeRep
 * over FunctionTypeRep.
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

public class Isilver_core_Functor_Fn_1__a0 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;

  // map
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    // The factory captures outerArgs (f at index 0, g at index 1) for the returned lambda, so one
    // map result can be called many times with the same pair.
    return new NodeFactory<NodeFactory<? extends Object>>() { 
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        return new NodeFactory<Object>() { 
          public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // Worked case: if g doubles and f adds one, calling the lambda on 3 hands f a thunk
            // that, when evaluated, yields g(3) = 6, and f returns 7. New thunks are built on
            // every call, so calls share nothing except f and g.
            return ((NodeFactory)Util.demandIndex(outerArgs, 0)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
              public final Object eval() {
                return ((NodeFactory)Util.demandIndex(outerArgs, 1)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // The argument is read from the captured innerArgs only when g evaluates this
                    // thunk, not when the lambda is called.
                    return Util.demandIndex(innerArgs, 0);
                  }
                }))}, null);
              }
            }))}, null);
          }
          public final String toString() {
            return "lambda at silver:core:Function.sv:45:40";
          }
          public TypeRep getType() {
            new VarTypeRep();
            new VarTypeRep();
            // The reported type is a one-argument function between two base types named by fixed
            // strings. The VarTypeRep values created above it are not part of the result.
            return new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b110"))), new BaseTypeRep("b3850"));
          }
        };
      }
      public final String toString() {
        return "lambda at silver:core:Function.sv:45:8";
      }
      public TypeRep getType() {
        VarTypeRep freshTypeVar_3849 = new VarTypeRep();
        VarTypeRep freshTypeVar_3850 = new VarTypeRep();
        VarTypeRep freshTypeVar_110 = new VarTypeRep();
        // Builds (a -> b) -> (c -> a) -> (c -> b), with a = freshTypeVar_3849, b =
        // freshTypeVar_3850 and c = freshTypeVar_110. The same c object sits in both the second
        // parameter and the result, so the composed function accepts exactly the input type of g.
        return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), (new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_3849)), freshTypeVar_3850)))), (new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_110)), freshTypeVar_3849)))), (new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_110)), freshTypeVar_3850)));
      }
    };
  }
}
