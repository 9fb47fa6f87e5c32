// Part of the runtime replacement in stubs/: the generated code's runtime library could not be had,
// so this is rewritten from its callers alone.
package common;

import java.util.HashMap;
import java.util.Map;

/**
 * A node in a tree: the undecorated node, its parent, its inherited-attribute row, its decoration
 * site and, for a forward, the node that forwarded to it. Every attribute, decorated child or local,
 * forward and undecoration is computed once and kept. Synthesized, local and decoration-site
 * equations run with this node as context; inherited rows (of children, locals and the forward) run
 * with the parent as context.
 */
public class DecoratedNode {
  public final OriginContext originCtx;

  private final Node node;
  private final DecoratedNode parent;
  private final Lazy[] inhs;
  private final Lazy decSite;
  private final DecoratedNode forwardParent;

  /** A decorated child given more equations by its holder falls back to its own decoration. */
  private DecoratedNode fallback;
  /** Set when a decoration-site wrapper hands this node to a forward: that forward's row for it. */
  private DecoratedNode siteParent;
  private Lazy[] siteInhs;
  private boolean siteAsked;

  private final Map<Integer, Object> synCache = new HashMap<>();
  private final Map<Integer, Object> inhCache = new HashMap<>();
  private final Map<Integer, Object> localCache = new HashMap<>();
  private final Map<Integer, DecoratedNode> localDecCache = new HashMap<>();
  private final Map<Integer, DecoratedNode> childCache = new HashMap<>();
  private DecoratedNode forwardNode;
  private Node undecorated;

  DecoratedNode(Node node, DecoratedNode parent, Lazy[] inhs, Lazy decSite, DecoratedNode forwardParent) {
    this(node, parent, inhs, decSite, forwardParent, new OriginContext(node, null));
  }

  DecoratedNode(Node node, DecoratedNode parent, Lazy[] inhs, Lazy decSite, DecoratedNode forwardParent, OriginContext originCtx) {
    this.node = node;
    this.parent = parent;
    this.inhs = inhs;
    this.decSite = decSite;
    this.forwardParent = forwardParent;
    this.originCtx = originCtx;
  }

  public Node getNode() {
    return node;
  }

  public DecoratedNode getForwardParent() {
    return forwardParent;
  }

  public Node undecorate() {
    if (undecorated == null) {
      undecorated = node.evalUndecorate(this);
    }
    return undecorated;
  }

  public DecoratedNode forward() {
    if (forwardNode == null) {
      forwardNode = new DecoratedNode(node.evalForward(this), this, node.getForwardInheritedAttributes(), null, this);
    }
    return forwardNode;
  }

  public Object synthesized(int i) {
    if (synCache.containsKey(i)) {
      return synCache.get(i);
    }
    Lazy eq = node.getSynthesized(i);
    Object v;
    if (eq != null) {
      v = eq.eval(this);
    } else if (node.hasForward()) {
      v = forward().synthesized(i);
    } else {
      throw new common.exceptions.SilverError("Missing equation for synthesized attribute " + i + " on production " + node.getName());
    }
    synCache.put(i, v);
    return v;
  }

  public Object inherited(int i) {
    if (inhCache.containsKey(i)) {
      return inhCache.get(i);
    }
    Object v = findInherited(i);
    inhCache.put(i, v);
    return v;
  }

  private static Lazy at(Lazy[] row, int i) {
    return row != null && i < row.length ? row[i] : null;
  }

  private Object findInherited(int i) {
    if (at(inhs, i) != null) {
      return inhs[i].eval(parent);
    }
    if (at(siteInhs, i) != null) {
      return siteInhs[i].eval(siteParent);
    }
    if (fallback != null) {
      return fallback.inherited(i);
    }
    // The decoration site is asked only now, when an attribute is missing, so building the forward
    // that holds the site never loops back into this node.
    if (decSite != null && !siteAsked) {
      siteAsked = true;
      DecoratedNode site = (DecoratedNode) Util.demand(decSite.eval(parent));
      if (site.fallback == this) {
        // The site is a copy of this node with the forward's row: only that row is new, since the
        // copy's fallback is this node again.
        siteParent = site.parent;
        siteInhs = site.inhs;
      } else if (site != this) {
        fallback = site;
      }
      return findInherited(i);
    }
    if (forwardParent != null) {
      return forwardParent.inherited(i);
    }
    throw new common.exceptions.SilverError("Missing equation for inherited attribute " + i + " on production " + node.getName());
  }

  /** Called when a decoration-site wrapper is decorated: the forward's row becomes a source of inherited attributes. */
  public DecoratedNode decorateAsSite(DecoratedNode parent, Lazy[] inhs) {
    this.siteParent = parent;
    this.siteInhs = inhs;
    return this;
  }

  public Object contextInheritedLazy(int i) {
    return new Thunk<Object>(() -> inherited(i));
  }

  public Object childAsIs(int i) {
    return node.getChild(i);
  }

  public Object childAsIsLazy(int i) {
    return node.getChildLazy(i);
  }

  public DecoratedNode childDecorated(int i) {
    DecoratedNode d = childCache.get(i);
    if (d == null) {
      Object c = node.getChild(i);
      Lazy[] row = node.getChildInheritedAttributes(i);
      if (c instanceof DecoratedNode) {
        // An already decorated child; if this production gives it equations, they are answered
        // in this context first and its own attributes stay the fallback.
        d = (DecoratedNode) c;
        if (row != null && java.util.Arrays.stream(row).anyMatch(x -> x != null)) {
          DecoratedNode given = d;
          d = new DecoratedNode(given.node, this, row, null, given.forwardParent);
          d.fallback = given;
        }
      } else {
        d = ((Decorable) c).decorate(this, row, node.getChildDecSite(i));
      }
      childCache.put(i, d);
    }
    return d;
  }

  public Object childDecoratedLazy(int i) {
    return new Thunk<Object>(() -> childDecorated(i));
  }

  public Object childDecoratedSynthesizedLazy(int i, int attr) {
    return new Thunk<Object>(() -> childDecorated(i).synthesized(attr));
  }

  public Object localAsIs(int l) {
    if (localCache.containsKey(l)) {
      return localCache.get(l);
    }
    Lazy eq = node.getLocal(l);
    if (eq == null) {
      throw new common.exceptions.SilverError("Missing equation for local " + node.getNameOfLocalAttr(l) + " (" + l + ") on production " + node.getName());
    }
    Object v = eq.eval(this);
    localCache.put(l, v);
    return v;
  }

  public Object localAsIsLazy(int l) {
    return new Thunk<Object>(() -> localAsIs(l));
  }

  public DecoratedNode localDecorated(int l) {
    DecoratedNode d = localDecCache.get(l);
    if (d == null) {
      Object v = Util.demand(localAsIs(l));
      d = v instanceof DecoratedNode ? (DecoratedNode) v
          : ((Decorable) v).decorate(this, node.getLocalInheritedAttributes(l), node.getLocalDecSite(l));
      localDecCache.put(l, d);
    }
    return d;
  }
}
