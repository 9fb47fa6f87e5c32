package silver.langutil;

/**
 * The errors collection: a list of messages, its pieces appended in order.
 */
public class CAerrors extends common.CollectionAttribute {
  public CAerrors(final int index) {
    // index is the attribute number, as given by an Init constant.
    super(index);
  }
}
