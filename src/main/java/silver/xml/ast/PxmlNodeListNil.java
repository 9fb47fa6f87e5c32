/*
 * Builds and describes the empty XML node list: a node with no children and no annotations that
 * never forwards. Its synthesized equations give an empty xmlSubNodeList and empty xmlText and
 * xmlUnparse strings. The no-document-type production also builds it for its own xmlSubNodes.
 * Attribute tables are static and shared by all instances, and they hold nothing until
 * initProductionAttributeDefinitions runs. The Prodleton checks type, arity and annotations before
 * rebuilding from an AST, while the Factory builds from an origin context and ignores its arrays.
 */
package silver.xml.ast;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PxmlNodeListNil extends silver.xml.ast.NXMLNodeList  {

  /**
   * The other constructors all reach this one, supplying null and/or false for whatever they omit.
   */
  public PxmlNodeListNil(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);  }

  public PxmlNodeListNil(final NOriginInfo origin) {
    this(origin, false);
  }

  /**
   * Used by the Factory and the no-document-type production with false, giving a non-unique node.
   */
  public PxmlNodeListNil(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PxmlNodeListNil() {
    this(null);
  }

  @Override
  public final PxmlNodeListNil updateAnnos(final Object[] anno) {
    assert !isUnique;
    if (anno == null) {
      return this;
    }
    assert anno.length == 0;
    return new PxmlNodeListNil();
  }

// Attributes ------------------------------------------------------------------
  
  public static final int num_local_attrs = Init.count_local__ON__silver_xml_ast_xmlNodeListNil;
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * One slot for each synthesized attribute of the nonterminal. Only xmlSubNodeList, xmlText and
   * xmlUnparse get equations below; any other slot stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NXMLNodeList.num_syn_attrs];
  /**
   * The outer array has length 0, so any childIndex passed to getChildInheritedAttributes is out
   * of range.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {  };
  /**
   * The local tables share the length num_local_attrs from Init, which bounds every index the
   * local accessors accept.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NXMLNodeList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Other node info -------------------------------------------------------------
  
  @Override
  public String getNameOfChild(int i) {
    // There are no children, so every index drops to the default branch and yields null or false.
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

  @Override
  public common.Lazy getSynthesized(final int i) {
    // The index is not checked: one past the table throws, and an index without an equation
    // returns null.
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
    // Being a leaf, the node serves as its own undecorated form.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    // Returning false tells callers not to ask for a forward; evalForward throws
    // SilverInternalError if it is reached.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:xml:ast:xmlNodeListNil erroneously claimed to forward");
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
    // This name string is repeated in the Prodleton and the Factory and has to stay identical
    // across them.
    return "silver:xml:ast:xmlNodeListNil";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:xml:ast:XMLNodeList");
  }

// Definitions for initializing Attribute occurrences --------------------------

  static final void initProductionAttributeDefinitions() {
    // The sub-node list of an empty list is the shared empty cons list, so callers walking it stop
    // at once.
    synthesizedAttributes[Init.silver_xml_ast_xmlSubNodeList__ON__silver_xml_ast_XMLNodeList] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // From Origin: 
        common.OriginContext originCtx = context.originCtx;
        // (Most) Explicitly written equations: 
        return common.ConsCell.nil;
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/xml/ast/XMLSpec.sv"), java.lang.Integer.valueOf(70), java.lang.Integer.valueOf(3), java.lang.Integer.valueOf(70), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(2080), java.lang.Integer.valueOf(2104));
      }
    };
    // Text content of an empty list is the empty string.
    synthesizedAttributes[Init.silver_xml_ast_xmlText__ON__silver_xml_ast_XMLNodeList] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // From Origin: 
        common.OriginContext originCtx = context.originCtx;
        // (Most) Explicitly written equations: 
        return new common.StringCatter("");
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/xml/ast/XMLSpec.sv"), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(3), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(2108), java.lang.Integer.valueOf(2125));
      }
    };
    // Unparsing an empty list produces no output, so a list's unparse ends cleanly when it reaches
    // this node.
    synthesizedAttributes[Init.silver_xml_ast_xmlUnparse__ON__silver_xml_ast_XMLNodeList] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // From Origin: 
        common.OriginContext originCtx = context.originCtx;
        // (Most) Explicitly written equations: 
        return new common.StringCatter("");
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/xml/ast/XMLSpec.sv"), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(3), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(2129), java.lang.Integer.valueOf(2149));
      }
    };
  }

// Prodleton and Factory Classes ------------------------------------------------------------------
  
  public static final common.RTTIManager.Prodleton<PxmlNodeListNil> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PxmlNodeListNil> {
    @Override
    public PxmlNodeListNil reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and ASTs of annotations are expected to have equal length.
      assert annotationNames.length == annotationASTs.length;

      common.TypeRep givenType = new common.BaseTypeRep("silver:xml:ast:XMLNodeList");
      // A result type that does not unify with XMLNodeList stops reification with a SilverError
      // naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
          + ", but found " + givenType.toString() + " production silver:xml:ast:xmlNodeListNil AST.");
      }

      // Zero children are allowed, so any child AST raises a SilverError reporting the count
      // received.
      if (childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:xml:ast:xmlNodeListNil expected " + 0 + " child(ren), but got "+ childASTs.length + ".");

      String[] expectedAnnotationNames = new String[0];
      // Only an empty name array passes. Any annotation name raises an error listing what was
      // found.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:xml:ast:xmlNodeListNil expected "
          + common.Util.namesToString(expectedAnnotationNames, "no")
          + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // After the checks, a plain non-unique empty list is returned.
      return new PxmlNodeListNil();
    }

    @Override
    public PxmlNodeListNil constructDirect(final Object[] child, final Object[] anno) {
      // There are no children or annotations to read.
      return new PxmlNodeListNil();
    }

    @Override
    public String getName() {
      return "silver:xml:ast:xmlNodeListNil";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.xml.ast.NXMLNodeList> getNonterminalton(){
      return silver.xml.ast.NXMLNodeList.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The right-hand side is empty because the production takes no arguments.
      return "(silver:xml:ast:XMLNodeList ::= )";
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
      return PxmlNodeListNil.occurs_inh;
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
  public common.RTTIManager.Prodleton<PxmlNodeListNil> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory; each invocation builds a new node.
   */
  public static final common.NodeFactory<NXMLNodeList> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NXMLNodeList> {
    @Override
    public final NXMLNodeList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Neither the origin context nor the children and annotations arrays are consulted.
      return new PxmlNodeListNil(false);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a constructor with zero positional and zero named parameters that yields
      // XMLNodeList.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:xml:ast:XMLNodeList"));
    }

    @Override
    public final String toString() {
      return "silver:xml:ast:xmlNodeListNil";
    }
  }
}
