/*
 * Defines applicative "ap" for five-argument functions: it pairs f, which maps five arguments to a
 * one-argument function, with g, which maps those same five arguments to a value, and yields a
 * five-argument function whose result is f(a,b,c,d,e)(g(a,b,c,d,e)). getMember_ap returns two
 * nested factories, the outer taking the two functions and the inner taking the arguments and
 * performing both calls. Arguments are passed along as thunks, so none of them is evaluated unless
 * f, g or the function f returns demands it. getType on each factory describes its signature, and
 * getSuper_silver_core_Functor links to the matching Functor instance.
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

public class Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4 implements CApply {
   
  static final DecoratedNode context = TopNode.singleton ;
  @Override
  public final CFunctor getSuper_silver_core_Functor(){ return new Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4(); }
  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_ap(){
     return new NodeFactory<NodeFactory<? extends Object>>(){
       @Override
       public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] fns, final Object[] namedNTs){
          return new NodeFactory<Object>(){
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
                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return Util.demandIndex(args, 3);
                    }
                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return Util.demandIndex(args, 4);
                    }
                  })}, null))
                  .invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // The deferred call to g sits inside a thunk, so g and its own five argument
                      // thunks are created and evaluated only if the function produced by f forces
                      // its one parameter, and then only once per forcing of that thunk as Thunk
                      // handles it.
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
                          }), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return Util.demandIndex(args, 3);
                            }
                          }), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return Util.demandIndex(args, 4);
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
              new VarTypeRep();
              new VarTypeRep();
              return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5,
                  new String[0]), new BaseTypeRep("b43")), new BaseTypeRep("b44")),
                  new BaseTypeRep("b45")), new BaseTypeRep("b46")), new BaseTypeRep("b47")),
                  new BaseTypeRep("b4583"));
            }
            @Override
            public final String toString() {
              return "lambda at silver:core:Function.sv:112:63";
            }
          };
       }
       @Override
       public final TypeRep getType() {
          // Sharing one variable across all positions ties the types together during unification:
          // 43 to 47 are the five argument types, 4582 is the type g produces and the function
          // from f consumes, and 4583 is the final result.
          VarTypeRep freshTypeVar_43 = new VarTypeRep();
          VarTypeRep freshTypeVar_44 = new VarTypeRep();
          VarTypeRep freshTypeVar_45 = new VarTypeRep();
          VarTypeRep freshTypeVar_46 = new VarTypeRep();
          VarTypeRep freshTypeVar_47 = new VarTypeRep();
          VarTypeRep freshTypeVar_4582 = new VarTypeRep();
          VarTypeRep freshTypeVar_4583 = new VarTypeRep();
          // Reads as a two-argument function from (a,b,c,d,e) -> (x -> y) and (a,b,c,d,e) -> x to
          // (a,b,c,d,e) -> y; inside each FunctionTypeRep(5) chain the five parameter types are
          // applied first and the result type last, and FunctionTypeRep(1) wraps the x -> y
          // returned by f.
          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
              new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5,
              new String[0]), freshTypeVar_43), freshTypeVar_44), freshTypeVar_45), freshTypeVar_46),
              freshTypeVar_47),
              new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_4582),
              freshTypeVar_4583))),
              new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5,
              new String[0]), freshTypeVar_43), freshTypeVar_44), freshTypeVar_45), freshTypeVar_46),
              freshTypeVar_47), freshTypeVar_4582)),
              new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5,
              new String[0]), freshTypeVar_43), freshTypeVar_44), freshTypeVar_45), freshTypeVar_46),
              freshTypeVar_47), freshTypeVar_4583));
       }
       // Returns a fixed label naming where this factory is defined in the source, with no
       // dependence on the functions it will capture.
       @Override
       public final String toString() {
          return "lambda at silver:core:Function.sv:112:7";
       }
    };
  }
}
