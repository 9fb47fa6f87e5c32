package silver.core;

/**
 * Dictionary of the ConvertiblePrim type class; the productions only turn values into Strings.
 */
public interface CConvertiblePrim {
  /**
   * Takes one argument; the Integer instance gives its decimal text.
   */
  common.NodeFactory<? extends Object> getMember_toString();
}
