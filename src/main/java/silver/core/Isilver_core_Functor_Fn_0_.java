/*
 * Implements the map member of a functor instance over zero-argument functions. map takes f and g
 * and returns a new zero-argument function that calls f on the deferred result of g. The outer
 * two-argument factory and the lambda it returns each report their type as a curried chain of
 * FunctionTypeRep applications.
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

public class Isilver_core_Functor_Fn_0_ implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;

  // map
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    // The outer factory does no work itself. It only captures outerArgs, with f at index 0 and g
    // at index 1, for the lambda it returns, so every call of that lambda reuses the same f and g.
    return new NodeFactory<NodeFactory<? extends Object>>() { 
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        return new NodeFactory<Object>() { 
          // innerArgs is never read here, because the composed function takes no arguments.
          public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // f is invoked once with a single argument: a Thunk whose eval calls g with an empty
            // argument array, so g runs only when that thunk is evaluated. The originCtx used here
            // is this invoke's own parameter, which shadows the outer one. Named arguments are
            // passed as null.
            return ((NodeFactory)Util.demandIndex(outerArgs, 0)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
              public final Object eval() {
                return ((NodeFactory)Util.demandIndex(outerArgs, 1)).invoke(originCtx, new Object[]{}, null);
              }
            }))}, null);
          }
          public final String toString() {
            return "lambda at silver:core:Function.sv:29:39";
          }
          public TypeRep getType() {
            new VarTypeRep();
            // The lambda reports a zero-argument function type whose result is a base type named
            // by a fixed string, not one of the outer fresh variables.
            return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("b3776"));
          }
        };
      }
      public final String toString() {
        return "lambda at silver:core:Function.sv:29:8";
      }
      public TypeRep getType() {
        VarTypeRep freshTypeVar_3775 = new VarTypeRep();
        VarTypeRep freshTypeVar_3776 = new VarTypeRep();
        // Builds (a -> b) -> (() -> a) -> (() -> b), with a as freshTypeVar_3775 and b as
        // freshTypeVar_3776. FunctionTypeRep(n) is applied first to its n argument types and then
        // to the result type.
        return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), (new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_3775)), freshTypeVar_3776)))), (new AppTypeRep(new FunctionTypeRep(0, new String[0]), freshTypeVar_3775)))), (new AppTypeRep(new FunctionTypeRep(0, new String[0]), freshTypeVar_3776)));
      }
    };
  }
}
