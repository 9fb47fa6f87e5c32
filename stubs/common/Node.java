// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

/**
 * An undecorated tree node: a production or a function call. The defaults below are what a
 * production without children, locals, equations or forward answers, so a production overrides
 * only what it has.
 */
public abstract class Node implements Decorable {
  public final boolean isUnique;

  protected Node() {
    this(false);
  }

  protected Node(boolean isUnique) {
    this.isUnique = isUnique;
  }

  public abstract String getName();

  // Children
  public int getNumberOfChildren() {
    return 0;
  }

  public String getNameOfChild(int i) {
    return null;
  }

  public boolean isChildDecorable(int i) {
    return false;
  }

  public Object getChild(int i) {
    return null;
  }

  public Object getChildLazy(int i) {
    return getChild(i);
  }

  public Lazy getChildDecSite(int i) {
    return null;
  }

  public Lazy[] getChildInheritedAttributes(int i) {
    return null;
  }

  // Locals
  public int getNumberOfLocalAttrs() {
    return 0;
  }

  public String getNameOfLocalAttr(int i) {
    return null;
  }

  public boolean isLocalDecorable(int i) {
    return false;
  }

  public Lazy getLocal(int i) {
    return null;
  }

  public Lazy getLocalDecSite(int i) {
    return null;
  }

  public Lazy[] getLocalInheritedAttributes(int i) {
    return null;
  }

  public boolean getLocalIsForward(int i) {
    return false;
  }

  /** The equation for synthesized attribute i, or null if this production has none. */
  public Lazy getSynthesized(int i) {
    return null;
  }

  // Forwarding
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return null;
  }

  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  /** The tree a forwarding production hands on; it is forwarded as it is. */
  public Node duplicateForForwarding(Node forwardParent, String note) {
    return this;
  }

  // Reflection
  public TypeRep getType() {
    throw new common.exceptions.SilverInternalError(getName() + " has no run-time type");
  }

  public RTTIManager.Prodleton<?> getProdleton() {
    throw new common.exceptions.SilverInternalError(getName() + " has no prodleton");
  }

  public Node updateAnnos(Object[] annos) {
    throw new common.exceptions.SilverInternalError(getName() + " has no annotations to update");
  }

  @Override
  public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) {
    return new DecoratedNode(this, parent, inhs, decSite, null);
  }

  /** Reads a synthesized attribute of an undecorated node: decorates it with nothing first. */
  public Object synthesized(int i) {
    return decorate(TopNode.singleton, null, null).synthesized(i);
  }
}
