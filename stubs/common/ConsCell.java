// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

import java.util.ArrayList;
import java.util.List;

/** The list type: heads and tails may be thunks, demanded on access. */
public class ConsCell {
  public static final ConsCell nil = new ConsCell(null, null);

  private Object head;
  private Object tail;

  public ConsCell(Object head, Object tail) {
    this.head = head;
    this.tail = tail;
  }

  public boolean nil() {
    return this == nil;
  }

  public Object head() {
    if (nil()) {
      throw new common.exceptions.SilverError("head of an empty list");
    }
    return head = Util.demand(head);
  }

  public ConsCell tail() {
    if (nil()) {
      throw new common.exceptions.SilverError("tail of an empty list");
    }
    return (ConsCell) (tail = Util.demand(tail));
  }

  public int length() {
    int n = 0;
    for (ConsCell c = this; !c.nil(); c = c.tail()) {
      n++;
    }
    return n;
  }

  public List<Object> toList() {
    List<Object> out = new ArrayList<>();
    for (ConsCell c = this; !c.nil(); c = c.tail()) {
      out.add(c.head());
    }
    return out;
  }

  public static ConsCell fromList(List<?> l) {
    ConsCell c = nil;
    for (int i = l.size() - 1; i >= 0; i--) {
      c = new ConsCell(l.get(i), c);
    }
    return c;
  }

  /** This list followed by another, sharing the other's cells; elements are copied as given, unforced. */
  public ConsCell append(ConsCell other) {
    List<Object> items = new ArrayList<>();
    for (ConsCell c = this; !c.nil(); c = c.tail()) {
      items.add(c.head);
    }
    ConsCell c = other;
    for (int i = items.size() - 1; i >= 0; i--) {
      c = new ConsCell(items.get(i), c);
    }
    return c;
  }
}
