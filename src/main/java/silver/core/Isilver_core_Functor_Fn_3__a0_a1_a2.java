/*
 * Implements functor map over three-argument functions: map(f, g) produces a three-argument lambda
 * that computes f applied to a deferred g of all three arguments. The outer factory holds f and g
 * from outerArgs. The returned lambda wraps each of its own arguments in a thunk and wraps g's
 * call in another thunk, so evaluation happens only when f and then g demand values. Both
 * factories describe their types through curried FunctionTypeRep applications.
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

public class Isilver_core_Functor_Fn_3__a0_a1_a2 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;

  // map
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    // The outer factory stores nothing beyond the captured outerArgs array. f sits at index 0, and
    // g, which must take three arguments, sits at index 1.
    return new NodeFactory<NodeFactory<? extends Object>>() { 
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        return new NodeFactory<Object>() { 
          public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // Worked case: with g summing its three arguments and f doubling, calling the lambda
            // on (1, 2, 3) gives f a thunk. When evaluated, that thunk yields g = 6, and f returns
            // 12. g's invocation receives fresh thunks on each call of the lambda.
            return ((NodeFactory)Util.demandIndex(outerArgs, 0)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
              public final Object eval() {
                return ((NodeFactory)Util.demandIndex(outerArgs, 1)).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Each thunk reads the captured innerArgs only when evaluated. The three
                    // thunks keep indices 0, 1 and 2 in order, so g's parameters line up with the
                    // lambda's.
                    return Util.demandIndex(innerArgs, 0);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Second argument, read lazily like the first.
                    return Util.demandIndex(innerArgs, 1);
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() { 
                  public final Object eval() {
                    // Third argument. This is the last index the lambda reads, so only the first
                    // three entries of innerArgs reach g.
                    return Util.demandIndex(innerArgs, 2);
                  }
                }))}, null);
              }
            }))}, null);
          }
          public final String toString() {
            return "lambda at silver:core:Function.sv:77:44";
          }
          public TypeRep getType() {
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            // The lambda's type is a three-argument function whose three parameters and result are
            // base types with fixed names. The VarTypeRep objects created just before are not used
            // in it.
            return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("b105"))), new BaseTypeRep("b106"))), new BaseTypeRep("b107"))), new BaseTypeRep("b4137"));
          }
        };
      }
      public final String toString() {
        return "lambda at silver:core:Function.sv:77:8";
      }
      public TypeRep getType() {
        VarTypeRep freshTypeVar_4136 = new VarTypeRep();
        VarTypeRep freshTypeVar_4137 = new VarTypeRep();
        VarTypeRep freshTypeVar_105 = new VarTypeRep();
        VarTypeRep freshTypeVar_106 = new VarTypeRep();
        VarTypeRep freshTypeVar_107 = new VarTypeRep();
        // Builds (a -> b) -> ((p, q, r) -> a) -> ((p, q, r) -> b), with a = freshTypeVar_4136, b =
        // freshTypeVar_4137 and p, q, r = freshTypeVar_105 to freshTypeVar_107. FunctionTypeRep(3)
        // is applied to the three parameters, then to the result type. Each parameter is the same
        // object in g's type and in the result's type.
        return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), (new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_4136)), freshTypeVar_4137)))), (new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(3, new String[0]), freshTypeVar_105)), freshTypeVar_106)), freshTypeVar_107)), freshTypeVar_4136)))), (new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(3, new String[0]), freshTypeVar_105)), freshTypeVar_106)), freshTypeVar_107)), freshTypeVar_4137)));
      }
    };
  }
}
