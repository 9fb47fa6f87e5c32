// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

import java.util.ArrayList;
import java.util.List;

/**
 * The equation of a collection attribute: its base (:=) combined with every piece (<-) in the
 * order they were added. Subclasses choose the operator; the default is list append.
 */
public abstract class CollectionAttribute implements Lazy {
  private Lazy base;
  private final List<Lazy> pieces = new ArrayList<>();

  protected CollectionAttribute(int index) {
  }

  public void setBase(Lazy base) {
    this.base = base;
  }

  public void addPiece(Lazy piece) {
    pieces.add(piece);
  }

  @Override
  public Object eval(DecoratedNode context) {
    Object acc = base == null ? identity() : Util.demand(base.eval(context));
    for (Lazy piece : pieces) {
      acc = combine(acc, Util.demand(piece.eval(context)));
    }
    return acc;
  }

  protected Object combine(Object acc, Object piece) {
    return ((ConsCell) acc).append((ConsCell) piece);
  }

  protected Object identity() {
    return ConsCell.nil;
  }
}
