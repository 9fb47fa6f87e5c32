// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

import java.util.HashMap;
import java.util.Map;

/** Run-time type information: one prodleton per production, registered by name for reflection. */
public final class RTTIManager {
  private RTTIManager() {}

  private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();

  public static void registerProdleton(Prodleton<?> prodleton) {
    prodletons.put(prodleton.getName(), prodleton);
  }

  public static Prodleton<?> getProdleton(String name) {
    return prodletons.get(name);
  }

  /** What reflection knows of one production: how to rebuild it from an AST or from its children. */
  public static abstract class Prodleton<T extends Node> {
    public abstract T reify(silver.core.NAST origAST, ConsCell rules, TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs);

    public abstract T constructDirect(Object[] children, Object[] annos);

    public abstract String getName();

    public Nonterminalton<? super T> getNonterminalton() {
      throw new common.exceptions.SilverInternalError(getName() + " gives no nonterminalton");
    }

    public String getTypeUnparse() {
      throw new common.exceptions.SilverInternalError(getName() + " gives no type");
    }

    public int getChildCount() {
      throw new common.exceptions.SilverInternalError(getName() + " gives no child count");
    }

    public int getAnnoCount() {
      throw new common.exceptions.SilverInternalError(getName() + " gives no annotation count");
    }

    public String[] getChildNames() {
      throw new common.exceptions.SilverInternalError(getName() + " gives no child names");
    }

    public String[] getChildTypes() {
      throw new common.exceptions.SilverInternalError(getName() + " gives no child types");
    }

    public Lazy[][] getChildInheritedAttributes() {
      throw new common.exceptions.SilverInternalError(getName() + " gives no child rows");
    }
  }

  /** What reflection knows of one nonterminal; nothing of it is read. */
  public static abstract class Nonterminalton<T extends Node> {
  }
}
