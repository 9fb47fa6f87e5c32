/*
 * Provides applicative "ap" for four-argument functions, combining f, which maps four arguments to
 * a one-argument function, with g, which maps the same four arguments to a value, into a
 * four-argument function returning f(a,b,c,d)(g(a,b,c,d)). getMember_ap returns an outer factory
 * that only captures f and g and an inner factory that, once given the arguments, calls f and
 * applies its result. No argument is forced up front: each reaches f and g through its own thunk.
 * Both factories report their signature through getType, and the matching Functor instance comes
 * from getSuper_silver_core_Functor.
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

public class Isilver_core_Apply_Fn_4__a0_a1_a2_a3 implements CApply {
   
  static final DecoratedNode context = TopNode.singleton ;
  @Override
  public final CFunctor getSuper_silver_core_Functor(){ return new Isilver_core_Functor_Fn_4__a0_a1_a2_a3(); }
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
                  })}, null))
                  .invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Keeping g's call inside a thunk defers it until the function from f forces
                      // its single parameter; if that never happens, g is never called and fns[1]
                      // is never read.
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
              return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,
                  new String[0]), new BaseTypeRep("b48")), new BaseTypeRep("b49")),
                  new BaseTypeRep("b50")), new BaseTypeRep("b51")), new BaseTypeRep("b4359"));
            }
            @Override
            public final String toString() {
              return "lambda at silver:core:Function.sv:96:59";
            }
          };
       }
       @Override
       public final TypeRep getType() {
          // These variables are shared between the three component types, so unifying any
          // occurrence constrains the same slot elsewhere: 48 to 51 are the argument types, 4358
          // is g's result and 4359 the final result.
          VarTypeRep freshTypeVar_48 = new VarTypeRep();
          VarTypeRep freshTypeVar_49 = new VarTypeRep();
          VarTypeRep freshTypeVar_50 = new VarTypeRep();
          VarTypeRep freshTypeVar_51 = new VarTypeRep();
          VarTypeRep freshTypeVar_4358 = new VarTypeRep();
          VarTypeRep freshTypeVar_4359 = new VarTypeRep();
          // Describes a two-argument function taking (a,b,c,d) -> (x -> y) and (a,b,c,d) -> x and
          // returning (a,b,c,d) -> y, with each FunctionTypeRep applied to its parameter types in
          // order and to its result type last.
          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
              new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,
              new String[0]), freshTypeVar_48), freshTypeVar_49), freshTypeVar_50), freshTypeVar_51),
              new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_4358),
              freshTypeVar_4359))),
              new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,
              new String[0]), freshTypeVar_48), freshTypeVar_49), freshTypeVar_50), freshTypeVar_51),
              freshTypeVar_4358)),
              new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,
              new String[0]), freshTypeVar_48), freshTypeVar_49), freshTypeVar_50), freshTypeVar_51),
              freshTypeVar_4359));
       }
       @Override
       public final String toString() {
          return "lambda at silver:core:Function.sv:96:7";
       }
    };
  }
}
