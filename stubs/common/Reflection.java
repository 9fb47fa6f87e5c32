// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

import java.util.List;

import silver.core.NAST;
import silver.core.PlistAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;

/** Rebuilds values from their ASTs, checking each against the type asked for. */
public final class Reflection {
  private Reflection() {}

  public static Object reify(ConsCell rules, TypeRep resultType, NAST ast) {
    TypeRep type = resultType.resolve();
    if (type instanceof DecoratedTypeRep) {
      Node n = (Node) reify(rules, ((DecoratedTypeRep) type).type, ast);
      return n.decorate(TopNode.singleton, null, null);
    }
    if (ast instanceof PnonterminalAST) {
      PnonterminalAST p = (PnonterminalAST) ast;
      String name = p.getChild(0).toString();
      RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(name);
      if (prodleton == null) {
        throw new common.exceptions.SilverError("Reification failed: no production named " + name);
      }
      List<Object> children = ((ConsCell) p.getChild(1)).toList();
      List<Object> annos = ((ConsCell) p.getChild(2)).toList();
      String[] annoNames = new String[annos.size()];
      NAST[] annoASTs = new NAST[annos.size()];
      for (int k = 0; k < annos.size(); k++) {
        annoNames[k] = ((silver.core.Afst) annos.get(k)).getAnno_silver_core_fst().toString();
        annoASTs[k] = (NAST) ((silver.core.Asnd) annos.get(k)).getAnno_silver_core_snd();
      }
      return prodleton.reify(ast, rules, resultType, children.toArray(new NAST[0]), annoNames, annoASTs);
    }
    if (ast instanceof PstringAST) {
      expect(resultType, new BaseTypeRep("String"), "a String");
      return (StringCatter) ((PstringAST) ast).getChild(0);
    }
    if (ast instanceof PlistAST) {
      TypeRep element = new VarTypeRep();
      expect(resultType, new AppTypeRep(new BaseTypeRep("[]"), element), "a list");
      List<Object> items = ((ConsCell) ((PlistAST) ast).getChild(0)).toList();
      for (int k = 0; k < items.size(); k++) {
        items.set(k, reify(rules, element, (NAST) items.get(k)));
      }
      return ConsCell.fromList(items);
    }
    // This stub rebuilds only nonterminal, string and list ASTs; Silver's runtime also rebuilds
    // integer, float and boolean ASTs, which throw here instead.
    throw new common.exceptions.SilverError("Reification failed: cannot rebuild " + ast.getName() + " as " + resultType);
  }

  private static void expect(TypeRep resultType, TypeRep given, String what) {
    if (!TypeRep.unify(resultType, given)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType + ", but found " + what + " AST.");
    }
  }
}
