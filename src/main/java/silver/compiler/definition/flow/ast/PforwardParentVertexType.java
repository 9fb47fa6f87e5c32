/*
 * Defines the forward-parent variant of a flow-graph vertex kind: a node with no children, no
 * annotations and no local attributes whose answers are all constants.
 * initProductionAttributeDefinitions installs seven attribute equations into a static array that
 * every instance shares. getSynthesized reads that array by Init's index constants, so a slot
 * stays null until that method has run. Nodes can be built three ways (constructors, the
 * Prodleton's reify or constructDirect, and the Factory's invoke), and each route yields a fresh
 * node whose only state is the uniqueness flag.
 */
package silver.compiler.definition.flow.ast;

import common.BaseTypeRep;
import common.Lazy;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PforwardParentVertexType extends silver.compiler.definition.flow.ast.NVertexType {
  public static final String[] childNames = {};
  
  public static final String[] childTypes = {};
  
  /**
   * The local-attribute count comes from Init and sizes every local array below; the arrays are
   * static, so all instances share them and an index past this count throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardParentVertexType;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Slots are filled only by initProductionAttributeDefinitions, at Init's attribute indices; any
   * slot it never assigns stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * With no children the outer array is empty, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for every key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][]{};
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Each inner array starts null; getLocalInheritedAttributes returns that null until something
   * assigns a row.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * The origin is dropped; the uniqueness flag is passed to the base node.
   */
  public PforwardParentVertexType(final NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
  }
  
  /**
   * Delegation chain: the no-argument constructor passes a null origin, this one adds isUnique
   * false, and the two-argument constructor discards the origin.
   */
  public PforwardParentVertexType(final NOriginInfo origin) {
    this(origin, false);
  }
  public PforwardParentVertexType(final boolean isUnique) {
    this(null, isUnique);
  }
  public PforwardParentVertexType() {
    this(null);
  }
  
  
  
  /**
   * There are no annotations to replace, so a null array hands back this same node and an empty
   * array builds a fresh non-unique one; with assertions enabled, a unique node or a non-empty
   * array fails.
   */
  @Override final public PforwardParentVertexType updateAnnos(Object[] newAnnos) {
    assert !isUnique;
    if(newAnnos==null) { return this; }
    assert newAnnos.length==0;
    return new PforwardParentVertexType();
  }
  
  /**
   * Every child accessor falls straight to its default branch, since zero children means no index
   * is valid: names, children, lazy children and dec sites give null, decorability gives false.
   */
  @Override public String getNameOfChild(int index) {
    switch(index) {
    default : return null;
    }
  }
  
  @Override public boolean isChildDecorable(int index) {
    switch(index) {
    default : return false;
    }
  }
  
  @Override public Object getChild(int index) {
    switch(index) {
    default : return null;
    }
  }
  
  @Override public Object getChildLazy(int index) {
    switch(index) {
    default : return null;
    }
  }
  @Override public Lazy getChildDecSite(int index) { 
    switch(index) {
    default : return null;
    }
  }
  
  @Override public final int getNumberOfChildren() {
    return 0;
  }
  
  
  /**
   * Reads the shared static table, so the result is the same Lazy for every instance; an index
   * with no equation gives null.
   */
  public Lazy getSynthesized( final int index ) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override public boolean isLocalDecorable(final int key) { 
    return localDecorable[key];
  }
  @Override public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override public Lazy getLocalDecSite(final int key) { 
    return localDecSites[key];
  }
  
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:forwardParentVertexType";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
  }
  
  /**
   * Must run before any synthesized attribute is demanded. It writes seven Lazy objects, each
   * ignoring its context apart from reading originCtx, and each getSourceLocation returns a Ploc
   * holding file, start line and column, end line and column, then start and end offsets; here
   * columns 2 to 35 and offsets 3804 to 3837 both span 33 characters.
   */
  static void initProductionAttributeDefinitions() {
    // String.silver_compiler_definition_flow_ast_vertexName
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {public final Object eval(final common.DecoratedNode context){
        // The returned name is the fixed text forwardParent, independent of the node.
        common.OriginContext originCtx = context.originCtx;
        // silver:compiler:definition:flow:ast:VertexType.sv:115:2
        return new common.StringCatter("forwardParent");
      
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), java.lang.Integer.valueOf(115), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(115), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(3804), java.lang.Integer.valueOf(3837));
    }};
    
    // String.silver_compiler_definition_flow_ast_vertexPP
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {public final Object eval(final common.DecoratedNode context){
        // The printable form uses a space where vertexName is camel-cased.
        common.OriginContext originCtx = context.originCtx;
        // silver:compiler:definition:flow:ast:VertexType.sv:116:2
        return new common.StringCatter("forward parent");
      
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), java.lang.Integer.valueOf(116), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(116), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(3840), java.lang.Integer.valueOf(3872));
    }};
    
    // Boolean.silver_compiler_definition_flow_ast_isInhDefVertex
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {public final Object eval(final common.DecoratedNode context){
        // Answers false for every forward-parent vertex.
        common.OriginContext originCtx = context.originCtx;
        // silver:compiler:definition:flow:ast:VertexType.sv:117:2
        return false;
      
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), java.lang.Integer.valueOf(117), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(117), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(3875), java.lang.Integer.valueOf(3902));
    }};
    
    // silver:compiler:definition:flow:ast:SynVertex.silver_compiler_definition_flow_ast_synVertex
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {public final Object eval(final common.DecoratedNode context){
        // Returns the shared factory object itself, not a node built from it.
        common.OriginContext originCtx = context.originCtx;
        // silver:compiler:definition:flow:ast:VertexType.sv:118:2
        return silver.compiler.definition.flow.ast.PforwardParentSynVertex.factory;
      
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), java.lang.Integer.valueOf(118), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(118), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(3905), java.lang.Integer.valueOf(3944));
    }};
    
    // silver:compiler:definition:flow:ast:InhVertex.silver_compiler_definition_flow_ast_inhVertex
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {public final Object eval(final common.DecoratedNode context){
        // Inherited attributes on this vertex map to the left-hand-side inherited vertex factory,
        // not to a forward-parent one.
        common.OriginContext originCtx = context.originCtx;
        // silver:compiler:definition:flow:ast:VertexType.sv:119:2
        return silver.compiler.definition.flow.ast.PlhsInhVertex.factory;
      
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), java.lang.Integer.valueOf(119), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(119), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(3947), java.lang.Integer.valueOf(3976));
    }};
    
    // silver:compiler:definition:flow:ast:FwdVertex.silver_compiler_definition_flow_ast_fwdVertex
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {public final Object eval(final common.DecoratedNode context){
        common.OriginContext originCtx = context.originCtx;
        // silver:compiler:definition:flow:ast:VertexType.sv:122:2
        return new silver.compiler.definition.flow.ast.PlocalEqVertex(/*isForward*/false, /*fName*/new common.StringCatter("__lhs"));
      
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), java.lang.Integer.valueOf(122), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(122), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(4134), java.lang.Integer.valueOf(4173));
    }};
    
    // [silver:compiler:definition:flow:ast:EqVertex].silver_compiler_definition_flow_ast_eqVertex
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {public final Object eval(final common.DecoratedNode context){
        // The empty list means this vertex kind contributes no equation vertices.
        common.OriginContext originCtx = context.originCtx;
        // silver:compiler:definition:flow:ast:VertexType.sv:123:2
        return common.ConsCell.nil;
      
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), java.lang.Integer.valueOf(123), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(123), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(4176), java.lang.Integer.valueOf(4194));
    }};
  
  }
  
  public final static common.RTTIManager.Prodleton<PforwardParentVertexType> prodleton = new Prodleton();
  public final static class Prodleton extends common.RTTIManager.Prodleton<PforwardParentVertexType> {
  
    
    /**
     * The checks run in a fixed order and the first failure throws SilverError: type unification
     * against VertexType, then the child count, then the annotation names. For example, one child
     * AST gives "expected 0 child(ren), but got 1."; origAST and forwardInhs are never read.
     */
    @Override public PforwardParentVertexType reify(final NAST origAST, common.ConsCell forwardInhs, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
  
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardParentVertexType AST." );
      }
  
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:forwardParentVertexType expected 0 child(ren), but got " + childASTs.length + ".");
      }
  
      final String[] expectedAnnotationNames = {};
      // Arrays.equals against the empty array fails for any supplied name, so every annotation is
      // rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:forwardParentVertexType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
  
      // A node reaching this point passed every check, and it is built non-unique through the
      // no-argument constructor.
      return new PforwardParentVertexType();
    }
    
    
    /**
     * Both arrays are ignored; with zero children and annotations there is nothing to take from
     * them.
     */
    @Override public PforwardParentVertexType constructDirect(final Object[] children, final Object[] annos) {
      return new PforwardParentVertexType();
    }
    
    
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:forwardParentVertexType";
    }
    
    public common.RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
      return silver.compiler.definition.flow.ast.NVertexType.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // The empty right-hand side of this signature matches getChildCount and getAnnoCount both
      // returning 0.
      return "(silver:compiler:definition:flow:ast:VertexType ::= )";
    }
    
    public int getChildCount() {
      return 0;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {return occurs_inh;}
    public String[] getChildNames() {return childNames;}
    public String[] getChildTypes() {return childTypes;}
    public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
    
  }
  
  
  @Override
  public common.RTTIManager.Prodleton<PforwardParentVertexType> getProdleton() {
    return prodleton;
  }
  
  
  
  
  /**
   * Single shared instance used where the vertex kind is needed as a function value, as the
   * synVertex equations in this file return such factories.
   */
  public final static common.NodeFactory<NVertexType> factory = new Factory();
  
  public final static class Factory extends common.NodeFactory<NVertexType> {
    public Factory() { super(); }
    
    /**
     * The origin context, children and annotations are all ignored, and the node is always built
     * non-unique.
     */
    public final NVertexType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PforwardParentVertexType(false);
    }
    
    public final common.AppTypeRep getType() {
      // Zero parameters and no named arguments, returning VertexType, which is the same shape as
      // getTypeUnparse's signature.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{/*empty*/}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
    }
  
    /**
     * Matches getName on both the node and its Prodleton, so all three report one production name.
     */
    public final String toString() {
      return "silver:compiler:definition:flow:ast:forwardParentVertexType";
    }
  }
  
}
