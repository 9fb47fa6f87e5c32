package silver.langutil;

/**
 * Attribute numbers of the message grammar and its start-up.
 */
public class Init {
  private static boolean initialized = false;

  public static final int silver_langutil_message__ON__silver_langutil_Message = 0;

  public static void init() {
    // Later calls return at once, so the equations are installed only once.
    if (initialized) return;
    initialized = true;
    Perr.initProductionAttributeDefinitions();
  }
}
