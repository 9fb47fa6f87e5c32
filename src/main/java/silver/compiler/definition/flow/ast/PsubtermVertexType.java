/*
 * Defines a flow-graph vertex type nested under a parent vertex type and keyed by a production
 * name and a signature name. A node holds three children, each possibly an unevaluated thunk; the
 * typed getters force a child and keep the forced value. Synthesized attributes live in static
 * per-production tables that initProductionAttributeDefinitions fills, so it must run before
 * getSynthesized is used. Nodes are built directly through the constructors, by Factory from a
 * children array, or by Prodleton, which checks an AST's type, child count and annotations before
 * reifying each child.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;

public final class PsubtermVertexType extends NVertexType {


/**
 * Child positions used by every switch, by the attribute definitions and by Prodleton; they must
 * stay consistent with childNames, childTypes, childInhContextTypeVars and the child count of 3
 * reported below.
 */
public static final int i_parent = 0;
public static final int i_prodName = 1;
public static final int i_sigName = 2;
public static final String[] childNames = new String[]{"parent", "prodName", "sigName"};
/**
 * Only the parent child names a nonterminal type; the two String children have null entries.
 */
public static final String[] childTypes = new String[]{"silver:compiler:definition:flow:ast:VertexType", null, null};

/**
 * Every local-attribute table below is sized by this count; its entries start as null until
 * something stores into them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType;
public static final String[] occurs_local = new String[PsubtermVertexType.num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute keys; initProductionAttributeDefinitions
 * stores one Lazy per attribute it defines.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[PsubtermVertexType.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PsubtermVertexType.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PsubtermVertexType.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PsubtermVertexType.num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[PsubtermVertexType.num_local_attrs];

private Object child_parent;
private Object child_prodName;
private Object child_sigName;

/**
 * Children are stored as given, possibly as unevaluated thunks; they are forced only on first
 * access through the getters. The origin is accepted but not stored; the uniqueness flag goes to
 * the base node.
 */
public PsubtermVertexType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
super(isUniqueInvocation);
child_parent = c_parent;
child_prodName = c_prodName;
child_sigName = c_sigName;
}

/**
 * Delegates with uniqueness false, so nodes built this way are non-unique.
 */
public PsubtermVertexType(final silver.core.NOriginInfo origin, final Object c_parent, final Object c_prodName, final Object c_sigName) {
this(origin, false, c_parent, c_prodName, c_sigName);
}

public PsubtermVertexType(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
this(null, isUniqueInvocation, c_parent, c_prodName, c_sigName);
}

/**
 * Goes through the origin-only form with a null origin, so the node is also non-unique.
 */
public PsubtermVertexType(final Object c_parent, final Object c_prodName, final Object c_sigName) {
this(null, c_parent, c_prodName, c_sigName);
}

/**
 * Forces the stored child and writes the result back, so later calls and getChildLazy see the
 * value rather than the thunk; a child that is not an NVertexType fails here with a
 * ClassCastException.
 */
public final silver.compiler.definition.flow.ast.NVertexType getChild_parent() {
final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(this.child_parent);
this.child_parent = result;
return result;
}

/**
 * Same force-and-cache pattern as the parent getter, but the child must evaluate to a
 * StringCatter.
 */
public final common.StringCatter getChild_prodName() {
final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_prodName);
this.child_prodName = result;
return result;
}

public final common.StringCatter getChild_sigName() {
final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_sigName);
this.child_sigName = result;
return result;
}

// Update Annotations reflection section
public final silver.compiler.definition.flow.ast.PsubtermVertexType updateAnnos(Object[] annos) {
// Annotations shouldn't exist in uniques...
assert(!this.isUnique);

// If they're being set to null, nothing has to be done
if(annos == null) {
// Returning this leaves the node and its children untouched.
return this;
}

// This production has no annotations
assert(annos.length == 0);

// Builds a fresh non-unique copy that shares the raw children, thunks included, without forcing
// any of them.
return new silver.compiler.definition.flow.ast.PsubtermVertexType(this.child_parent, this.child_prodName, this.child_sigName);
}

/**
 * Any index outside the three child positions yields null rather than throwing.
 */
public String getNameOfChild(int index) {
switch (index) {
case i_parent : return "parent";
case i_prodName : return "prodName";
case i_sigName : return "sigName";
default: return null;}
}

/**
 * Every index, valid or not, gives false; this agrees with getChildDecSite, which returns null for
 * any index.
 */
public boolean isChildDecorable(int index) {
switch (index) {
case i_parent : return false;
case i_prodName : return false;
case i_sigName : return false;
default: return false;}
}

/**
 * Forces and caches the requested child through its getter; compare getChildLazy, which returns
 * whatever is stored, thunk or value.
 */
public Object getChild(int index) {
switch (index) {
case i_parent : return this.getChild_parent();
case i_prodName : return this.getChild_prodName();
case i_sigName : return this.getChild_sigName();
default: return null;}
}

public Object getChildLazy(int index) {
switch (index) {
case i_parent : return this.child_parent;
case i_prodName : return this.child_prodName;
case i_sigName : return this.child_sigName;
default: return null;}
}

public common.Lazy getChildDecSite(int i) { switch(i) {
default : return null;}}

/**
 * Must match the number of i_ constants and the child count Prodleton checks in reify.
 */
public final int getNumberOfChildren() { return 3; }

/**
 * Reads the static table, so the entry is null if the attribute has no definition or
 * initialization has not run; a key outside the table throws ArrayIndexOutOfBoundsException.
 */
public Lazy getSynthesized(final int key) {
return this.synthesizedAttributes[key];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
return this.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
return this.childInheritedAttributes[key];
}

public boolean isLocalDecorable(final int key) {
return this.localDecorable[key];
}

public Lazy getLocal(final int key) {
return this.localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
return this.localDecSites[key];
}

public final int getNumberOfLocalAttrs() { return PsubtermVertexType.num_local_attrs; }

/**
 * Returns null for a slot of occurs_local that holds no name.
 */
public final String getNameOfLocalAttr(int index) { return PsubtermVertexType.occurs_local[index]; }

/**
 * The same qualified name is returned by Prodleton.getName and Factory.toString; change all three
 * together.
 */
public String getName() { return "silver:compiler:definition:flow:ast:subtermVertexType"; }
public final common.TypeRep getType() { return
new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
}

/*
 * Attribute definitions with decorated access to the tree.
 */
static void initProductionAttributeDefinitions() {
// vertexName asks the parent child for its own vertexName and appends "[", prodName, ":", sigName
// and "]"; for example a parent named "lhs" with prodName "foo" and sigName "e" gives
// "lhs[foo:e]".
PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { public final Object eval(final common.DecoratedNode context) {

final common.OriginContext originCtx = context.originCtx;

return
new common.StringCatter(((common.StringCatter)((silver.compiler.definition.flow.ast.NVertexType)context.childAsIs(PsubtermVertexType.i_parent)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType)), new common.StringCatter(new common.StringCatter("["), new common.StringCatter(((common.StringCatter)context.childAsIs(PsubtermVertexType.i_prodName)), new common.StringCatter(new common.StringCatter(":"), new common.StringCatter(((common.StringCatter)context.childAsIs(PsubtermVertexType.i_sigName)), new common.StringCatter("]")))))); }
public final silver.core.NLocation getSourceLocation() { return (silver.core.NLocation)(new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(147), Integer.valueOf(67), Integer.valueOf(4883), Integer.valueOf(4948))); }};
// vertexPP reads vertexName from the undecorated form of this same node, so it prints the same
// text, e.g. "lhs[foo:e]".
PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { public final Object eval(final common.DecoratedNode context) {

final common.OriginContext originCtx = context.originCtx;

return
((silver.compiler.definition.flow.ast.NVertexType)context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType); }
public final silver.core.NLocation getSourceLocation() { return (silver.core.NLocation)(new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(148), Integer.valueOf(2), Integer.valueOf(148), Integer.valueOf(32), Integer.valueOf(4951), Integer.valueOf(4981))); }};
// A subterm vertex type always reports false here.
PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { public final Object eval(final common.DecoratedNode context) {

final common.OriginContext originCtx = context.originCtx;

return
Boolean.valueOf(false); }
public final silver.core.NLocation getSourceLocation() { return (silver.core.NLocation)(new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(149), Integer.valueOf(2), Integer.valueOf(149), Integer.valueOf(29), Integer.valueOf(5060), Integer.valueOf(5087))); }};
// synVertex partially applies the PsubtermSynVertex factory, filling argument positions 0, 1 and 2
// with this node's children taken lazily, so the result still awaits its remaining argument; the
// children are not forced.
PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { public final Object eval(final common.DecoratedNode context) {

final common.OriginContext originCtx = context.originCtx;

return
silver.compiler.definition.flow.ast.PsubtermSynVertex.factory.invokePartial(new int[] {0, 1, 2,  },
new Object[] { context.childAsIsLazy(PsubtermVertexType.i_parent), context.childAsIsLazy(PsubtermVertexType.i_prodName), context.childAsIsLazy(PsubtermVertexType.i_sigName),  }); }
public final silver.core.NLocation getSourceLocation() { return (silver.core.NLocation)(new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(150), Integer.valueOf(65), Integer.valueOf(5090), Integer.valueOf(5153))); }};
// inhVertex follows the same pattern with the PsubtermInhVertex factory, passing the three
// children lazily at positions 0 to 2.
PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { public final Object eval(final common.DecoratedNode context) {

final common.OriginContext originCtx = context.originCtx;

return
silver.compiler.definition.flow.ast.PsubtermInhVertex.factory.invokePartial(new int[] {0, 1, 2,  },
new Object[] { context.childAsIsLazy(PsubtermVertexType.i_parent), context.childAsIsLazy(PsubtermVertexType.i_prodName), context.childAsIsLazy(PsubtermVertexType.i_sigName),  }); }
public final silver.core.NLocation getSourceLocation() { return (silver.core.NLocation)(new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(65), Integer.valueOf(5156), Integer.valueOf(5219))); }};
// fwdVertex builds a PsubtermSynVertex node outright, non-unique, with the same lazy children and
// the final argument fixed to "forward".
PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { public final Object eval(final common.DecoratedNode context) {

final common.OriginContext originCtx = context.originCtx;

return
new silver.compiler.definition.flow.ast.PsubtermSynVertex(false, context.childAsIsLazy(PsubtermVertexType.i_parent), context.childAsIsLazy(PsubtermVertexType.i_prodName), context.childAsIsLazy(PsubtermVertexType.i_sigName), new common.StringCatter("forward")); }
public final silver.core.NLocation getSourceLocation() { return (silver.core.NLocation)(new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(73), Integer.valueOf(5222), Integer.valueOf(5293))); }};
// eqVertex is a one-element list holding a single PsubtermEqVertex over the same lazy children,
// terminated by ConsCell.nil.
PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { public final Object eval(final common.DecoratedNode context) {

final common.OriginContext originCtx = context.originCtx;

return
new common.ConsCell(new silver.compiler.definition.flow.ast.PsubtermEqVertex(false, context.childAsIsLazy(PsubtermVertexType.i_parent), context.childAsIsLazy(PsubtermVertexType.i_prodName), context.childAsIsLazy(PsubtermVertexType.i_sigName)), common.ConsCell.nil); }
public final silver.core.NLocation getSourceLocation() { return (silver.core.NLocation)(new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(153), Integer.valueOf(2), Integer.valueOf(153), Integer.valueOf(62), Integer.valueOf(5296), Integer.valueOf(5356))); }};

}

/**
 * Shared reflection handle returned by getProdleton for every instance.
 */
public static final RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PsubtermVertexType> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PsubtermVertexType> {
public Prodleton() {}
/**
 * Checks run in order: result type, child count, annotation names, then each child in position
 * order; the first failure throws and later checks are skipped.
 */
public PsubtermVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);

final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
// Rejects a request for any type that cannot unify with VertexType before any child is looked at.
if (!TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermVertexType AST."); }

if (childASTs.length != 3) {
throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected 3 child(ren), but got " + childASTs.length + ".");
}

final String[] expectedAnnotationNames = new String[] {  };
// The expected list is empty, so any supplied annotation name makes this comparison fail.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}

Object c_parent = null;
try {
// Each child is reified against its declared type, VertexType here and String for the other two; a
// failure is rethrown wrapped with the production name, child name, child count and index so the
// caller can locate the bad child.
c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_parent]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "parent", 3, PsubtermVertexType.i_parent, e);
}

Object c_prodName = null;
try {
c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_prodName]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "prodName", 3, PsubtermVertexType.i_prodName, e);
}

Object c_sigName = null;
try {
c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_sigName]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "sigName", 3, PsubtermVertexType.i_sigName, e);
}



// Children reified here are already values, and the node is built non-unique with a null origin.
return new PsubtermVertexType(c_parent, c_prodName, c_sigName);
}

/**
 * Performs no checks: annos is ignored, extra entries in children are ignored, and an array
 * shorter than three throws ArrayIndexOutOfBoundsException.
 */
public PsubtermVertexType constructDirect(final Object[] children, final Object[] annos) {
final Object c_parent = children[i_parent];
final Object c_prodName = children[i_prodName];
final Object c_sigName = children[i_sigName];


return new PsubtermVertexType(c_parent, c_prodName, c_sigName);
}

public String getName() { return "silver:compiler:definition:flow:ast:subtermVertexType"; }
public RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NVertexType> getNonterminalton() { return NVertexType.nonterminalton; }
/**
 * Textual form of the production signature; it must agree with the type built in Factory.getType.
 */
public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:VertexType ::= silver:compiler:definition:flow:ast:VertexType String String)"; }
public int getChildCount() { return 3; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return PsubtermVertexType.occurs_inh; }
public String[] getChildNames() { return PsubtermVertexType.childNames; }
public String[] getChildTypes() { return PsubtermVertexType.childTypes; }
public Lazy[][] getChildInheritedAttributes() { return PsubtermVertexType.childInheritedAttributes; }
}

public RTTIManager.Prodleton<PsubtermVertexType> getProdleton() { return prodleton; }

public static final NodeFactory<silver.compiler.definition.flow.ast.NVertexType> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.flow.ast.NVertexType> {
public Factory() {}
/**
 * The origin context and annotations are ignored; the node is always non-unique and its children
 * are stored as given, possibly as thunks.
 */
public final silver.compiler.definition.flow.ast.NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PsubtermVertexType(false, children[i_parent], children[i_prodName], children[i_sigName]);
}
/**
 * Encodes the signature in curried form: a three-argument function type applied in turn to
 * VertexType, String and String, with VertexType as the result, matching getTypeUnparse.
 */
public final AppTypeRep getType() { return 
new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("String")), 
new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
}

public final String toString() { return "silver:compiler:definition:flow:ast:subtermVertexType"; }
}
}
