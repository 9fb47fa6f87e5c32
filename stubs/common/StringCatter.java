// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/** The string type: concatenation is O(1); the text is flattened once, when first read. */
public class StringCatter {
  private String flat;
  private StringCatter left;
  private StringCatter right;

  public StringCatter(String s) {
    this.flat = s;
  }

  public StringCatter(StringCatter left, StringCatter right) {
    this.left = left;
    this.right = right;
  }

  @Override
  public String toString() {
    if (flat == null) {
      // An explicit stack keeps long left- or right-nested chains from overflowing the Java stack.
      StringBuilder sb = new StringBuilder();
      java.util.ArrayDeque<StringCatter> todo = new java.util.ArrayDeque<>();
      todo.push(this);
      while (!todo.isEmpty()) {
        StringCatter s = todo.pop();
        if (s.flat != null) {
          sb.append(s.flat);
        } else {
          todo.push(s.right);
          todo.push(s.left);
        }
      }
      flat = sb.toString();
      left = right = null;
    }
    return flat;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof StringCatter && toString().equals(o.toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }
}
