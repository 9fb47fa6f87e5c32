/*
 * Implements applicative "ap" for three-argument functions: from f, which maps three arguments to
 * a one-argument function, and g, which maps the same three arguments to a value, it builds a
 * three-argument function returning f(a,b,c)(g(a,b,c)). getMember_ap gives a curried pair of
 * factories: the outer one captures the two functions, and the inner one receives the arguments
 * and does the work. Both f and g get every argument as a lazy thunk. Each factory's getType
 * describes its signature.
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

public class Isilver_core_Apply_Fn_3__a0_a1_a2 implements CApply {
   
  static final DecoratedNode context = TopNode.singleton ;
  /**
   * Builds a new Functor instance for the same three-argument shape on every call rather than
   * caching one.
   */
  @Override
  public final CFunctor getSuper_silver_core_Functor(){ return new Isilver_core_Functor_Fn_3__a0_a1_a2(); }
  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_ap(){
     return new NodeFactory<NodeFactory<? extends Object>>(){
       // fns holds f at index 0 and g at index 1; nothing is called yet, the pair is only captured
       // by the returned factory.
       @Override
       public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] fns, final Object[] namedNTs){
          return new NodeFactory<Object>(){
            // Example: f(a,b,c) = x -> x + a, g(a,b,c) = b * c, args (1,2,3) gives f's result x ->
            // x + 1, the thunk yields g = 6, and the answer is 7. f is demanded right away, and
            // args entries are read only when a thunk is forced; named arguments are passed as
            // null.
            @Override
            public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNTs){
              // both functions get the same (lazy) arguments; the first result is applied to the second
              return ((NodeFactory) ((NodeFactory) Util.demandIndex(fns, 0))
                  .invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return Util.demandIndex(args, 0);
                    }
                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return Util.demandIndex(args, 1);
                    }
                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return Util.demandIndex(args, 2);
                    }
                  })}, null))
                  .invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // g's call is itself wrapped in a thunk, so g runs only if the function f
                      // returned forces its parameter, and it gets its own thunks over the same
                      // args.
                      return ((NodeFactory) Util.demandIndex(fns, 1))
                          .invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return Util.demandIndex(args, 0);
                            }
                          }), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return Util.demandIndex(args, 1);
                            }
                          }), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return Util.demandIndex(args, 2);
                            }
                          })}, null);
                    }
                  })}, null);
            }
            @Override
            public final TypeRep getType() {
              new VarTypeRep();
              new VarTypeRep();
              new VarTypeRep();
              new VarTypeRep();
              return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,
                  new String[0]), new BaseTypeRep("b52")), new BaseTypeRep("b53")),
                  new BaseTypeRep("b54")), new BaseTypeRep("b4155"));
            }
            @Override
            public final String toString() {
              return "lambda at silver:core:Function.sv:80:55";
            }
          };
       }
       @Override
       public final TypeRep getType() {
          // Each variable is reused in several positions below, so binding one occurrence during
          // unification fixes the others: 52 to 54 are the shared argument types, 4154 is g's
          // result and 4155 the final result.
          VarTypeRep freshTypeVar_52 = new VarTypeRep();
          VarTypeRep freshTypeVar_53 = new VarTypeRep();
          VarTypeRep freshTypeVar_54 = new VarTypeRep();
          VarTypeRep freshTypeVar_4154 = new VarTypeRep();
          VarTypeRep freshTypeVar_4155 = new VarTypeRep();
          // Reads as a two-argument function from (a,b,c) -> (x -> y) and (a,b,c) -> x to (a,b,c)
          // -> y; in every FunctionTypeRep chain the parameter types are applied first and the
          // result type last.
          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
              new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,
              new String[0]), freshTypeVar_52), freshTypeVar_53), freshTypeVar_54),
              new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_4154),
              freshTypeVar_4155))),
              new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,
              new String[0]), freshTypeVar_52), freshTypeVar_53), freshTypeVar_54), freshTypeVar_4154)),
              new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,
              new String[0]), freshTypeVar_52), freshTypeVar_53), freshTypeVar_54), freshTypeVar_4155));
       }
       @Override
       public final String toString() {
          return "lambda at silver:core:Function.sv:80:7";
       }
    };
  }
}
