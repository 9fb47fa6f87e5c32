/*
 * Builds and describes the XML document-type node for the case with no document type. It has no
 * children and no annotations, and it never forwards. Every instance shares static attribute
 * tables. initProductionAttributeDefinitions fills the synthesized slots for xmlName, xmlSubNodes,
 * xmlText and xmlUnparse, so it must run before getSynthesized is asked for one of them, or that
 * slot reads null. The Prodleton rebuilds an instance from an AST after checking its result type,
 * child count and annotation names. The Factory builds one straight from an origin context and
 * ignores its argument arrays.
 */
package silver.xml.ast;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PxmlNoDocumentType extends silver.xml.ast.NXMLDocumentType  {

  /**
   * Every other constructor chains down to this one, filling in null and/or false for whatever it
   * leaves out.
   */
  public PxmlNoDocumentType(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);  }

  /**
   * Leaves isUniqueInvocation false, so the node is built as a non-unique one.
   */
  public PxmlNoDocumentType(final NOriginInfo origin) {
    this(origin, false);
  }

  public PxmlNoDocumentType(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PxmlNoDocumentType() {
    this(null);
  }

  @Override
  public final PxmlNoDocumentType updateAnnos(final Object[] anno) {
    assert !isUnique;
    if (anno == null) {
      return this;
    }
    assert anno.length == 0;
    return new PxmlNoDocumentType();
  }

// Attributes ------------------------------------------------------------------
  
  public static final int num_local_attrs = Init.count_local__ON__silver_xml_ast_xmlNoDocumentType;
  /**
   * Both child descriptor arrays are empty because the production has no children.
   */
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * Sized by the nonterminal's synthesized-attribute count and shared by all instances. Only the
   * four slots set in initProductionAttributeDefinitions ever become non-null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NXMLDocumentType.num_syn_attrs];
  /**
   * This array is empty, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
   * every index.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {  };
  /**
   * All the local tables are sized by num_local_attrs from Init, so the local accessors accept
   * indexes 0 to num_local_attrs - 1. If the count is 0, every local lookup throws.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count and handed out whole by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NXMLDocumentType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Other node info -------------------------------------------------------------
  
  @Override
  public String getNameOfChild(int i) {
    // Every index falls to the default branch because there are no children. Child queries answer
    // null or false here instead of throwing.
    switch (i) {
    default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * There is no bounds check. An index at or past num_syn_attrs throws, and a slot with no
   * equation returns null.
   */
  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int prodIndex) {
    return localInheritedAttributes[prodIndex];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

// Forward info ----------------------------------------------------------------
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // A childless node has nothing to rebuild, so undecorating returns the node itself.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    // Because this is false, evalForward is not meant to be reached, and it throws
    // SilverInternalError if it is.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:xml:ast:xmlNoDocumentType erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }
  
// Forward/local attribute info ------------------------------------------------
  
  @Override
  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }

// Local attribute info --------------------------------------------------------
  
  @Override
  public boolean isLocalDecorable(int index) {
     return localDecorable[index];
  }

  @Override
  public common.Lazy getLocal(int index) {
     return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(int index) {
     return localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
     return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
     return occurs_local[index];
  }

  @Override
  public String getName() {
    // The same production name appears in the Prodleton and the Factory, so a rename has to touch
    // all three.
    return "silver:xml:ast:xmlNoDocumentType";
  }

  @Override
  public final common.TypeRep getType() {
    // Builds a new type representation on each call rather than caching one.
    return new common.BaseTypeRep("silver:xml:ast:XMLDocumentType");
  }

// Definitions for initializing Attribute occurrences --------------------------

  static final void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_xml_ast_xmlName__ON__silver_xml_ast_XMLDocumentType] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // From Origin: 
        common.OriginContext originCtx = context.originCtx;
        // (Most) Explicitly written equations: 
        return new common.StringCatter("");
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/xml/ast/XMLSpec.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(3), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(1671), java.lang.Integer.valueOf(1688));
      }
    };
    // Yields a new empty node list, so a document without a document type contributes no
    // sub-nodes.
    synthesizedAttributes[Init.silver_xml_ast_xmlSubNodes__ON__silver_xml_ast_XMLDocumentType] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // From Origin: 
        common.OriginContext originCtx = context.originCtx;
        // (Most) Explicitly written equations: 
        return new PxmlNodeListNil(false);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/xml/ast/XMLSpec.sv"), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(3), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(1692), java.lang.Integer.valueOf(1727));
      }
    };
    synthesizedAttributes[Init.silver_xml_ast_xmlText__ON__silver_xml_ast_XMLDocumentType] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // From Origin: 
        common.OriginContext originCtx = context.originCtx;
        // (Most) Explicitly written equations: 
        return new common.StringCatter("");
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/xml/ast/XMLSpec.sv"), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(3), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(1731), java.lang.Integer.valueOf(1748));
      }
    };
    // With no document type, unparsing emits nothing for it.
    synthesizedAttributes[Init.silver_xml_ast_xmlUnparse__ON__silver_xml_ast_XMLDocumentType] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // From Origin: 
        common.OriginContext originCtx = context.originCtx;
        // (Most) Explicitly written equations: 
        return new common.StringCatter("");
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/xml/ast/XMLSpec.sv"), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(3), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(1752), java.lang.Integer.valueOf(1772));
      }
    };
  }

// Prodleton and Factory Classes ------------------------------------------------------------------
  
  public static final common.RTTIManager.Prodleton<PxmlNoDocumentType> prodleton = new Prodleton();

  /**
   * Runtime type information used when turning an AST back into a node of this production.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PxmlNoDocumentType> {
    @Override
    public PxmlNoDocumentType reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are expected to pair up one to one.
      assert annotationNames.length == annotationASTs.length;

      common.TypeRep givenType = new common.BaseTypeRep("silver:xml:ast:XMLDocumentType");
      // The requested result type must unify with XMLDocumentType, or a SilverError naming both
      // types is thrown.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
          + ", but found " + givenType.toString() + " production silver:xml:ast:xmlNoDocumentType AST.");
      }

      // Any child AST at all is an error, since the arity is 0.
      if (childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:xml:ast:xmlNoDocumentType expected " + 0 + " child(ren), but got "+ childASTs.length + ".");

      String[] expectedAnnotationNames = new String[0];
      // Only an empty annotationNames array equals the empty expected array. Any name therefore
      // fails, and the message lists the names that were found.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:xml:ast:xmlNoDocumentType expected "
          + common.Util.namesToString(expectedAnnotationNames, "no")
          + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // Once every check passes, a plain non-unique instance is returned.
      return new PxmlNoDocumentType();
    }

    @Override
    public PxmlNoDocumentType constructDirect(final Object[] child, final Object[] anno) {
      // Children and annotations are ignored because there are none.
      return new PxmlNoDocumentType();
    }

    @Override
    public String getName() {
      return "silver:xml:ast:xmlNoDocumentType";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.xml.ast.NXMLDocumentType> getNonterminalton(){
      return silver.xml.ast.NXMLDocumentType.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The empty right-hand side shows the production takes no arguments.
      return "(silver:xml:ast:XMLDocumentType ::= )";
    }
    
    @Override
    public int getChildCount() {
      return 0;
    }
      
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PxmlNoDocumentType.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes(){
      return childInheritedAttributes;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<PxmlNoDocumentType> getProdleton() {
    return prodleton;
  }
  
  /**
   * One shared factory; each invoke returns a new node.
   */
  public static final common.NodeFactory<NXMLDocumentType> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NXMLDocumentType> {
    @Override
    public final NXMLDocumentType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and both arrays are not read, and the node is built non-unique.
      return new PxmlNoDocumentType(false);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A zero-argument function type with no named parameters, applied to the XMLDocumentType
      // result.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:xml:ast:XMLDocumentType"));
    }

    @Override
    public final String toString() {
      return "silver:xml:ast:xmlNoDocumentType";
    }
  }
}
