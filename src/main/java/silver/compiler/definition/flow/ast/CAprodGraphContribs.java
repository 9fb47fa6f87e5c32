package silver.compiler.definition.flow.ast;

/**
 * Collection attribute prodGraphContribs, a list: base ++ pieces in the order added, which is the
 * runtime's default combine, so only the constructor is needed.
 */
public class CAprodGraphContribs extends common.CollectionAttribute {
  /**
   * index is the attribute's slot number, as numbered in Init.
   */
  public CAprodGraphContribs(final int index) {
    super(index);
  }
}
