/*
 * Represents a primitive-match pattern with three children: a constructor name (qn), variable
 * binders (ns) and a body expression (e). Children are stored as given and are replaced by their
 * decorated nodes the first time a getter touches them. Attribute equations live in static tables
 * that every instance shares; the static block sizes the per-child tables, and
 * initProductionAttributeDefinitions then fills them. Those equations look qn up and derive a
 * skolemized signature and type from it. They type-check the scrutinee and the body under a
 * substitution kept inside the branch, and produce errors, free variables, an unparse string and
 * Java branch text.
 */
package silver.compiler.modification.primitivepattern;

public final class PprodPatternGadt extends NPrimPattern {
  /**
   * Child indices used by the switches, the table rows, reify and the Factory. They follow the
   * constructor's parameter order and childNames, so qn is 0, ns is 1 and e is 2; changing one of
   * them means changing all of these places together.
   */
  public static final int i_qn = 0;
  public static final int i_ns = 1;
  public static final int i_e = 2;
  /**
   * Child names in index order. getNameOfChild returns the same literals through its own switch
   * instead of reading this array, and the reify error messages spell the names a third time, so a
   * rename must touch every one of these places.
   */
  public static final String[] childNames = {"qn", "ns", "e"};
  public static final String[] childTypes = {null, null, null};
  /**
   * Number of local slots for this production, taken from the Init count. It sizes every local
   * table below, and each local index that initProductionAttributeDefinitions stores into must be
   * smaller than it, or the store throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt;
  /**
   * Local attribute names indexed by local slot; getNameOfLocalAttr returns entries from it by
   * index, with no check beyond Java's own array bounds.
   */
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * One Lazy per synthesized attribute, sized by num_syn_attrs and shared by every instance.
   * initProductionAttributeDefinitions puts plain equations for unparse, upSubst and translation
   * here. For freeVars and errors it puts collection objects that gather several contributions.
   * getSynthesized reads the array directly.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy [num_syn_attrs];
  /**
   * One row per child, indexed by i_qn, i_ns and i_e. The static block allocates each row with
   * that child nonterminal's inherited-attribute count, and this class later writes equations only
   * into the ns and e rows.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [3][];
  public static final boolean[] localDecorable = new boolean [num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy [PprodPatternGadt.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy [PprodPatternGadt.num_local_attrs];
  /**
   * One row per local slot, holding inherited equations for locals that are themselves decorated.
   * Only the errCheck1 and errCheck2 rows receive entries (finalSubst and downSubst). Those rows
   * must already be arrays sized for TypeCheck's inherited attributes when
   * initProductionAttributeDefinitions runs, because it stores into them by index.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes. hasForward is false for this production, and this
   * class stores no equation into the array.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy [num_inh_attrs];
  public static final boolean localIsForward[] = new boolean [num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int [num_local_attrs];
  static {
    // Java runs this block when the class is initialized, and that finishes before any static
    // method of the class, such as initProductionAttributeDefinitions, starts. So the rows exist
    // before equations are stored into them. Each row's length comes from the child's own
    // nonterminal class, so that nonterminal's attribute indices from Init fit the row.
    childInheritedAttributes[i_qn] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_ns] = new common.Lazy[silver.compiler.modification.primitivepattern.NVarBinders.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

  }
  /**
   * Each child field first holds whatever the constructor received, which may be an undemanded
   * value, and is overwritten with the DecoratedNode the first time its getter runs. getChildLazy
   * returns the field as it currently stands, so the same call can give the constructor's object
   * or the decorated node, depending on whether a getter has run.
   */
  private Object child_qn;
  private Object child_ns;
  private Object child_e;
  /**
   * Main constructor; the three shorter constructors delegate here, filling in a null origin and
   * isUnique false where these are omitted. Children are stored without being demanded or
   * decorated, so a bad child shows up only when a getter first touches it.
   */
  public PprodPatternGadt(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_qn, final Object c_ns, final Object c_e) {
    super(origin, isUnique);
    child_qn = c_qn;
    child_ns = c_ns;
    child_e = c_e;
  }
  /**
   * Keeps the given origin and sets isUnique false; reify builds its nodes through this form.
   */
  public PprodPatternGadt(final silver.core.NOriginInfo origin, final Object c_qn, final Object c_ns, final Object c_e) {
    this(origin, false, c_qn, c_ns, c_e);
  }
  /**
   * Only uniqueness is given, so the node's origin is null.
   */
  public PprodPatternGadt(final boolean isUnique, final Object c_qn, final Object c_ns, final Object c_e) {
    this(null, isUnique, c_qn, c_ns, c_e);
  }
  /**
   * Goes through the origin-only overload, which gives a null origin and isUnique false;
   * constructDirect builds its nodes this way.
   */
  public PprodPatternGadt(final Object c_qn, final Object c_ns, final Object c_e) {
    this(null, c_qn, c_ns, c_e);
  }
  /**
   * Passes the stored child to common.Util.demand, casts the result to DecoratedNode and writes it
   * back into child_qn, so later calls start from the decorated node. A result that is not a
   * DecoratedNode throws ClassCastException at the cast, before the field is changed.
   */
  public final common.DecoratedNode getChild_qn() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_qn);
    child_qn = result;
    return result;
  }
  /**
   * Same demand, cast and write-back as getChild_qn, applied to child_ns.
   */
  public final common.DecoratedNode getChild_ns() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  /**
   * Same demand, cast and write-back as getChild_qn, applied to child_e.
   */
  public final common.DecoratedNode getChild_e() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  @Override
  public final PprodPatternGadt updateAnnos(final Object[] annos) {
    // The assertion rejects unique nodes, such as those the Factory builds, when assertions are
    // enabled. With assertions off the method goes on and returns a non-unique copy.
    assert !this.isUnique;
    // A null array means no annotation change, so the same instance is returned rather than a
    // copy.
    if(annos == null)
      return this;

    // The production has no annotations, so any non-null array must be empty. The copy keeps the
    // origin and the current child objects, whether or not they have been decorated, and because
    // it uses the four-argument constructor it always has isUnique false.
    assert annos.length == 0;
    return new PprodPatternGadt(this.origin, this.child_qn, this.child_ns, this.child_e);
  }
  @Override
  public String getNameOfChild(final int i) {
    // An index outside i_qn, i_ns and i_e yields null rather than an exception.
    switch (i) {
      case i_qn: return "qn";
      case i_ns: return "ns";
      case i_e: return "e";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i) {
    // All three children report true. Any other index reports false rather than throwing, in line
    // with getNameOfChild returning null for unknown indices.
    switch (i) {
      case i_qn: return true;
      case i_ns: return true;
      case i_e: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    // Goes through the getters, so asking for a child by index also demands it and caches its
    // DecoratedNode in the field; getChildLazy returns the field without that step. An unknown
    // index gives null.
    switch (i) {
      case i_qn: return getChild_qn();
      case i_ns: return getChild_ns();
      case i_e: return getChild_e();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored field without demanding it. Before the matching getter runs this is the
    // constructor's argument; after that it is the cached DecoratedNode.
    switch (i) {
      case i_qn: return child_qn;
      case i_ns: return child_ns;
      case i_e: return child_e;
      default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(int i) {
    // The switch has only a default branch, so every index, valid or not, gives null, and none of
    // the three children reports a decoration site.
    switch(i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Fixed at three to match the three child indices; reify checks for the same count and
    // Prodleton's getChildCount also returns 3.
    return 3;
  }
  @Override
  public common.Lazy getSynthesized(final int i) {
    // Reads the shared static table, so every instance gets the same Lazy for a given index, and a
    // slot that nothing filled gives null. An index at or above num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[i];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    // Returns the row for the given local slot; this class writes entries only into the errCheck1
    // and errCheck2 rows.
    return localInheritedAttributes[i];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  /**
   * Returns false, so the forwarding machinery is not expected to call evalForward; if evalForward
   * is reached anyway, it throws SilverInternalError naming the production.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:prodPatternGadt erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward (final int i) {
    return localIsForward[i];
  }
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public common.Lazy getLocal(final int i) {
    // Local equations come from the shared static table by their Init index. The locals given
    // equations here are chk, sig, prod_contexts_type, prod_contexts, prod_type,
    // contextOccursDefs, expectedScrutineeType, errCheck1, errCheck2, scrutineeName and
    // contextDefs.
    return localAttributes[i];
  }
  @Override
  public common.Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:modification:primitivepattern:prodPatternGadt";
  }
  @Override
  public NPrimPattern duplicate(final common.Node redex, final common.ConsCell notes) {
    silver.core.NOriginInfo oi;
    // With a redex, the new origin records this node, the redex and the notes; without one, it
    // records only this node and the notes. Either way the copy keeps isUnique and the current
    // child objects, whether or not they have been demanded yet.
    if (redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PprodPatternGadt(oi, this.isUnique, this.child_qn, this.child_ns, this.child_e);
  }
  @Override
  public NPrimPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Builds a new node with the same children and uniqueness and the given origin info; this node
    // itself is not modified.
    return new PprodPatternGadt(oi, this.isUnique, this.child_qn, this.child_ns, this.child_e);
  }
  @Override
  public final common.TypeRep getType() {
    // Each call builds a new BaseTypeRep for PrimPattern. The production has no type parameters,
    // so the result never depends on the children.
    return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
  }
  /**
   * Stores every equation of the production into the static tables. It must run before any node of
   * this production is decorated, because getSynthesized, getLocal and the inherited-attribute
   * getters only read these tables. Plain equations are assigned outright. freeVars and errors
   * instead go through collection objects, each created the first time it is needed, so that
   * several contributions gather in one place.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse text is qn's unparse, then "(", ns's unparse, ") -> " and e's unparse, joined by
    // nested String appends whose later operands are wrapped in thunks rather than computed up
    // front. Example: if qn unparses to "p", ns to "x, y" and e to "z", the result is "p(x, y) ->
    // z".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_qn, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("("), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_ns, Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(") -> "), context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
                        }
                      })}, null);
                  }
                })}, null);
            }
          })}, null);
        }

        // Every equation also carries a getSourceLocation that returns a Ploc built only from
        // literals. It reads nothing from the node, so every instance reports the same location
        // for a given equation.
        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(72), Integer.valueOf(13265), Integer.valueOf(13335));
        }
      }
    ;
    // The freeVars slot holds a collection object rather than a plain Lazy. The object is created
    // only when the slot is still null, and this production then supplies its value through
    // setBase rather than addPiece.
    if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern])).setBase(new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // removeAll is given ns's boundNames first and e's freeVars second, so names introduced
          // by the binders are taken out of the body's free variables. qn adds nothing to this
          // base value.
          return silver.util.treeset.PremoveAll.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_ns, silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders), context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(308), Integer.valueOf(2), Integer.valueOf(308), Integer.valueOf(58), Integer.valueOf(13341), Integer.valueOf(13397));
        }
      }
    )
    ;
    // Arity check. The ternary's condition is the whole conjunction, so an error is produced only
    // when the lookup found declarations and the binder count differs from the arity of prod_type.
    // When the lookup found nothing, this check stays silent and leaves reporting to the lookup's
    // own errors. The errors piece right after this local adds its result to errors.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_310_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Worked example: with declarations found, an arity of 2 on prod_type and a
          // varBinderCount of 3, the list holds one error reading "<name> has 2 parameters but 3
          // patterns were provided"; with equal counts the result is nil. The && short-circuits,
          // so varBinderCount and prod_type are read only when dcls is non-empty.
          return !silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
              }
            })).booleanValue() && ((Integer)(context.childDecorated(PprodPatternGadt.i_ns).synthesized(Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders))).intValue() != ((Integer)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type))).intValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The error gets qn's decorated node as its origin, so it is reported at the
                  // name rather than at the whole pattern. The scrutinee type error further on, by
                  // contrast, passes the pattern's own context.
                  return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(PprodPatternGadt.i_qn), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" has "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // Both counts go through the Integer toString member
                                          // before being joined, so 2 becomes "2" in the text. The
                                          // arity is read from prod_type again here rather than
                                          // reused from the test.
                                          return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                return context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type);
                                              }
                                            })}, null);
                                        }
                                      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" parameters but "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_ns, Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders)}, null);
                                                    }
                                                  }), new common.StringCatter(" patterns were provided")}, null);
                                              }
                                            })}, null);
                                        }
                                      })}, null);
                                  }
                                })}, null);
                            }
                          })}, null);
                    }
                  }));
            }
          }), common.ConsCell.nil) : common.ConsCell.nil;
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(310), Integer.valueOf(2), Integer.valueOf(312), Integer.valueOf(160), Integer.valueOf(13403), Integer.valueOf(13669));
        }
      }
    ;
    // Adds the arity error computed by chk.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      // Same create-if-null step as for freeVars. Every errors contribution below repeats this
      // check, so whichever runs first creates the CAerrors object and all later ones add their
      // pieces to that same object.
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern])).addPiece(new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // localAsIs hands over chk's list without decorating it; the list is either nil or holds
          // a single error.
          return context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_310_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt);
        }
      }
    );
    // Passes through the errors list of the lookup on qn, read through attrAccessCopy like every
    // other read of lookupValue in these equations.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern])).addPiece(new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(314), Integer.valueOf(2), Integer.valueOf(314), Integer.valueOf(38), Integer.valueOf(13675), Integer.valueOf(13711));
        }
      }
    );
    // Checks that qn names a production. It takes the lookup's dcls list: an empty list gives nil,
    // which leaves an unknown name to the lookup's errors piece. For a non-empty list only the
    // head declaration is examined and the rest of the list is ignored.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern])).addPiece(new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              @Override
              public final common.ConsCell eval() {
                // matchExpr is the value being matched: the lookup's dcls list, cast to ConsCell.
                final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  @Override
                  public final common.ConsCell eval() {
                    return ((common.ConsCell)(new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup)));
                  }
                });
                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  @Override
                  public final common.ConsCell eval() {
                    // matchFail produces the single error "<name> is not a production." with qn as
                    // its origin. Every failing path of the match falls back to it, through
                    // matchFail2 and the later fallbacks.
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            @Override
                            public final common.ConsCell eval() {
                              new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  @Override
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)(common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:316:4\n"))));
                                  }
                                });
                              return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(PprodPatternGadt.i_qn), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(" is not a production.")}, null);
                                        }
                                      }));
                                  }
                                }), common.ConsCell.nil);
                            }
                          }).eval();
                      }
                    });
                    return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
                        @Override
                        public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                          final common.ConsCell scrutinee = scrutineeIter;
                          // For a non-empty list, the head is cast to ValueDclInfo and decorated
                          // against this node's context before its node kind is inspected.
                          if(!scrutineeIter.nil()) {
                            final common.Thunk<silver.compiler.definition.env.NValueDclInfo> svTmpPv = new common.Thunk<silver.compiler.definition.env.NValueDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {
                                @Override
                                public final silver.compiler.definition.env.NValueDclInfo eval() {
                                  return (silver.compiler.definition.env.NValueDclInfo)(scrutinee.head());
                                }
                              });
                            new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                @Override
                                public final common.ConsCell eval() {
                                  return scrutinee.tail();
                                }
                              });
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                @Override
                                public final common.ConsCell eval() {
                                  final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                    @Override
                                    public final common.ConsCell eval() {
                                      return matchFail.eval();
                                    }
                                  });
                                  return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                                    @Override
                                    public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                      // Walks the declaration's forward chain. Meeting a PprodDcl
                                      // gives nil; reaching a node with no forward before meeting
                                      // one gives the not-a-production error. Example: a
                                      // declaration that forwards to a PprodDcl passes on the
                                      // second pass, while a declaration of another kind that does
                                      // not forward fails on the first.
                                      while(true) {
                                        final common.DecoratedNode scrutinee = scrutineeIter;
                                        final common.Node scrutineeNode = scrutinee.getNode();
                                        if(scrutineeNode instanceof silver.compiler.definition.env.PprodDcl) {
                                          new common.Thunk<silver.compiler.definition.env.NNamedSignature>(new common.Thunk.Evaluable<silver.compiler.definition.env.NNamedSignature>() {
                                              @Override
                                              public final silver.compiler.definition.env.NNamedSignature eval() {
                                                return (silver.compiler.definition.env.NNamedSignature)(scrutinee.childAsIs(0));
                                              }
                                            });
                                          new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                              @Override
                                              public final silver.core.NMaybe eval() {
                                                return (silver.core.NMaybe)(scrutinee.childAsIs(1));
                                              }
                                            });
                                          new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                              @Override
                                              public final Boolean eval() {
                                                return (Boolean)(scrutinee.childAsIs(2));
                                              }
                                            });
                                          return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                              @Override
                                              public final common.ConsCell eval() {
                                                final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                  @Override
                                                  public final common.ConsCell eval() {
                                                    return matchFail2.eval();
                                                  }
                                                });
                                                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                    @Override
                                                    public final common.ConsCell eval() {
                                                      final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                        @Override
                                                        public final common.ConsCell eval() {
                                                          return matchFail3.eval();
                                                        }
                                                      });
                                                      return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                          @Override
                                                          public final common.ConsCell eval() {
                                                            final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                              @Override
                                                              public final common.ConsCell eval() {
                                                                return matchFail4.eval();
                                                              }
                                                            });
                                                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                @Override
                                                                public final common.ConsCell eval() {
                                                                  new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                    @Override
                                                                    public final common.ConsCell eval() {
                                                                      return matchFail5.eval();
                                                                    }
                                                                  });
                                                                  // A PprodDcl match contributes no errors.
                                                                  return common.ConsCell.nil;
                                                                }
                                                              }).eval();
                                                          }
                                                        }).eval();
                                                    }
                                                  }).eval();
                                              }
                                            }).eval();
                                        }
                                        // matchFail2 only delegates to matchFail, so this path
                                        // ends with the same not-a-production error. Otherwise
                                        // forward() supplies the next decorated node for the next
                                        // pass of the loop.
                                        if(!scrutineeIter.getNode().hasForward())
                                          return matchFail2.eval();
                                        scrutineeIter = scrutineeIter.forward();
                                      }
                                    }
                                  }.eval(context, ((common.Decorable)svTmpPv.eval()).decorate(context, null, null));
                                }
                              }).eval();
                          }
                          if(scrutinee.nil())
                            return common.ConsCell.nil;
                          return matchFail.eval();
                        }
                    }.eval(context, matchExpr.eval());
                  }
                }).eval();
              }
            })).eval();
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(315), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(8), Integer.valueOf(13714), Integer.valueOf(13885));
        }
      }
    );
    // Signature of the named production. When the lookup's found flag is true, its dcl is
    // decorated and its namedSignature is taken; otherwise the result of bogusNamedSignature is
    // used. Either way prod_contexts_type, prod_type and bindingTypes can be computed for an
    // unknown name. bindingNames, matchingAgainst and the declared-context lists test dcls for
    // emptiness instead of found.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ((Boolean)(new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))).booleanValue() ? ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo) : silver.compiler.definition.env.PbogusNamedSignature.invoke(new common.OriginContext(context.getNode(), null));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(322), Integer.valueOf(2), Integer.valueOf(325), Integer.valueOf(31), Integer.valueOf(13891), Integer.valueOf(14021));
        }
      }
    ;
    // Passes sig's typeScheme to fullySkolemizeProductionType and keeps the whole result, which is
    // then read as a pair. prod_contexts takes its fst and prod_type its snd, so the contexts and
    // the type both come from this one local rather than from two separate calls.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_327_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return silver.compiler.modification.primitivepattern.PfullySkolemizeProductionType.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NPolyType)(((silver.compiler.definition.env.NNamedSignature)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature))));
              }
            }));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(327), Integer.valueOf(2), Integer.valueOf(327), Integer.valueOf(98), Integer.valueOf(14025), Integer.valueOf(14121));
        }
      }
    ;
    // First component of prod_contexts_type, taken with an unchecked cast. It is zipped against
    // the declared contexts in contextOccursDefs and contextDefs, and the translation tests it for
    // emptiness to decide whether to declare the cast variable.
    localAttributes[Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return common.Util.uncheckedCast((((silver.core.Afst)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_327_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt))).getAnno_silver_core_fst()));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(328), Integer.valueOf(2), Integer.valueOf(328), Integer.valueOf(65), Integer.valueOf(14179), Integer.valueOf(14242));
        }
      }
    ;
    // Second component of prod_contexts_type, the type the pattern is checked against. chk reads
    // its arity, bindingTypes reads its inputTypes and expectedScrutineeType reads its outputType.
    localAttributes[Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return common.Util.uncheckedCast((((silver.core.Asnd)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_327_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt))).getAnno_silver_core_snd()));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(329), Integer.valueOf(2), Integer.valueOf(329), Integer.valueOf(56), Integer.valueOf(14245), Integer.valueOf(14299));
        }
      }
    ;
    // Types handed to the binders: sig's inputElements are paired position by position with
    // prod_type's inputTypes. An element marked elementShared gets the decoratedType attribute of
    // its type; any other element gets the type unchanged. Example: elements (a, b) with only b
    // shared, and input types (T1, T2), give (T1, T2's decoratedType).
    childInheritedAttributes[PprodPatternGadt.i_ns][Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return silver.core.PzipWith.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<silver.compiler.definition.type.NType>() {
            @Override
            public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
              // children[0] is the NamedSignatureElement and children[1] the Type, in the order
              // the lambda's getType declares. The element is decorated only to read
              // elementShared.
              return ((Boolean)(((common.Decorable)common.Util.<Object>demandIndex(children, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement))).booleanValue() ? originCtx.attrAccessCopy(((silver.compiler.definition.type.NType)(((common.Decorable)common.Util.<Object>demandIndex(children, 1)).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type)))) : ((silver.compiler.definition.type.NType)(common.Util.<Object>demandIndex(children, 1)));
            }

            @Override
            public final common.TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
            }

            @Override
            public final String toString() {
              return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:332:4";
            }
          }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((silver.compiler.definition.env.NNamedSignature)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
              }
            }));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(331), Integer.valueOf(2), Integer.valueOf(333), Integer.valueOf(45), Integer.valueOf(14305), Integer.valueOf(14469));
        }
      }
    ;
    // Binder numbering starts at 0; ns receives only this starting value from this production.
    childInheritedAttributes[PprodPatternGadt.i_ns][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return 0;
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(334), Integer.valueOf(2), Integer.valueOf(334), Integer.valueOf(22), Integer.valueOf(14472), Integer.valueOf(14492));
        }
      }
    ;
    // Input names of the looked-up production, or nil when dcls is empty. It decorates the
    // lookup's dcl directly rather than reading sig, and it tests dcls rather than found.
    childInheritedAttributes[PprodPatternGadt.i_ns][Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
              }
            })).booleanValue() ? common.ConsCell.nil : (common.ConsCell)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(335), Integer.valueOf(2), Integer.valueOf(335), Integer.valueOf(107), Integer.valueOf(14495), Integer.valueOf(14600));
        }
      }
    ;
    // Gives nothing when dcls is empty, otherwise just the lookup's dcl, passed inside a thunk
    // rather than read at this point.
    childInheritedAttributes[PprodPatternGadt.i_ns][Init.silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
              }
            })).booleanValue() ? new silver.core.Pnothing(false) : new silver.core.Pjust(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
              }
            })));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(336), Integer.valueOf(2), Integer.valueOf(336), Integer.valueOf(97), Integer.valueOf(14603), Integer.valueOf(14698));
        }
      }
    ;
    // Occurs-on definitions built from the production's contexts. Each skolemized context in
    // prod_contexts is paired with the matching declared context from the signature (nil when dcls
    // is empty). For each pair, the skolemized context's contextPatternOccursDefs yields a
    // function, which is called with the declared context, the signature's freeVariables,
    // scrutineeName, qn's nameLoc and the inherited grammarName. The lists from all pairs are
    // concatenated.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_339_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PzipWith.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<common.ConsCell>() {
                  @Override
                  public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
                    return ((common.ConsCell)((common.NodeFactory)((common.Decorable)common.Util.<Object>demandIndex(children, 0)).decorate(context, null, null).synthesized(Init.silver_compiler_modification_primitivepattern_contextPatternOccursDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return common.Util.<Object>demandIndex(children, 1);
                        }
                      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // The free-variable list is recomputed for every pair. Like the declared
                          // contexts, it is nil when dcls is empty, and it decorates the lookup's
                          // dcl rather than reading sig.
                          return silver.core.Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return originCtx.attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                              }
                            })).booleanValue() ? common.ConsCell.nil : (common.ConsCell)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)originCtx.attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
                        }
                      }), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_384_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern)}, null));
                  }

                  @Override
                  public final common.TypeRep getType() {
                    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
                  }

                  @Override
                  public final String toString() {
                    return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:341:6";
                  }
                }, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                          }
                        })).booleanValue() ? common.ConsCell.nil : (common.ConsCell)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
                    }
                  }));
              }
            })}, null);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(339), Integer.valueOf(2), Integer.valueOf(346), Integer.valueOf(108), Integer.valueOf(14802), Integer.valueOf(15214));
        }
      }
    ;
    // The binders see the outer env extended with contextOccursDefs through occursEnv. e's env is
    // opened over this same env, so those occurs definitions reach the body as well.
    childInheritedAttributes[PprodPatternGadt.i_ns][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.definition.env.PoccursEnv(false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_339_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(347), Integer.valueOf(2), Integer.valueOf(347), Integer.valueOf(49), Integer.valueOf(15217), Integer.valueOf(15264));
        }
      }
    ;
    // The type the scrutinee must have for this constructor. It is prod_type's outputType when
    // that type's isData is true; otherwise it is a decoratedType of that output type with a new
    // inh set from freshInhSet. errCheck1 compares it with the inherited scrutineeType, and
    // produceRefinement receives the same value.
    localAttributes[Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ((Boolean)(((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type))))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type))).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)))) : new silver.compiler.definition.type.PdecoratedType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type))));
                  }
                }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.compiler.definition.type.PfreshInhSet.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(349), Integer.valueOf(2), Integer.valueOf(352), Integer.valueOf(60), Integer.valueOf(15268), Integer.valueOf(15449));
        }
      }
    ;
    // errCheck1 is finished with errCheck2's upSubst composed with the outer finalSubst, the same
    // value errCheck2 receives. Both checks therefore print their types under the substitution
    // that has passed through the refinement, e and errCheck2.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_354_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return silver.compiler.definition.type.PcomposeSubst.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_355_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
              }
            }), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(354), Integer.valueOf(42), Integer.valueOf(354), Integer.valueOf(113), Integer.valueOf(15493), Integer.valueOf(15564));
        }
      }
    ;
    // Same composition as errCheck1's finalSubst, with errCheck2's own upSubst as the first
    // argument.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_355_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return silver.compiler.definition.type.PcomposeSubst.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_355_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
              }
            }), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(355), Integer.valueOf(42), Integer.valueOf(355), Integer.valueOf(113), Integer.valueOf(15622), Integer.valueOf(15693));
        }
      }
    ;
    // Compares expectedScrutineeType, as the left type, with the inherited scrutineeType, as the
    // right. Its typeerror drives the scrutinee error piece, and its upSubst becomes e's
    // downSubst.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_354_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(357), Integer.valueOf(2), Integer.valueOf(357), Integer.valueOf(62), Integer.valueOf(15717), Integer.valueOf(15777));
        }
      }
    ;
    // When errCheck1 reports typeerror, one error with the whole pattern as its origin reads
    // "<name> has type <leftpp> but we're trying to match against <rightpp>"; otherwise the result
    // is nil. Example: a constructor producing Foo matched against a Bar scrutinee gives "<name>
    // has type Foo but we're trying to match against Bar".
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern])).addPiece(new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ((Boolean)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_354_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck))).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" has type "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_354_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                                      }
                                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" but we're trying to match against "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_354_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                                            }
                                          })}, null);
                                      }
                                    })}, null);
                                }
                              })}, null);
                          }
                        })}, null);
                    }
                  }));
            }
          }), common.ConsCell.nil) : common.ConsCell.nil;
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(358), Integer.valueOf(2), Integer.valueOf(360), Integer.valueOf(24), Integer.valueOf(15780), Integer.valueOf(15990));
        }
      }
    );
    // Compares e's typerep, as the left type, with the inherited returnType, as the right. Its
    // downSubst is e's upSubst, so it sees the unifications that typing e produced, and its
    // upSubst is what e is finished with.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_355_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(362), Integer.valueOf(2), Integer.valueOf(362), Integer.valueOf(47), Integer.valueOf(15996), Integer.valueOf(16041));
        }
      }
    ;
    // When errCheck2 reports typeerror, one error with e as its origin puts the expected type
    // first: "pattern expression should have type <rightpp> instead it has type <leftpp>".
    // Example: returnType Integer and e of type String give "pattern expression should have type
    // Integer instead it has type String".
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern])).addPiece(new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ((Boolean)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_355_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck))).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(PprodPatternGadt.i_e), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("pattern expression should have type "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_355_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                                }
                              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" instead it has type "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_355_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                                      }
                                    })}, null);
                                }
                              })}, null);
                          }
                        })}, null);
                    }
                  }));
            }
          }), common.ConsCell.nil) : common.ConsCell.nil;
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(363), Integer.valueOf(2), Integer.valueOf(365), Integer.valueOf(24), Integer.valueOf(16044), Integer.valueOf(16253));
        }
      }
    );
    // upSubst is downSubst unchanged. The refinement, and the substitutions threaded through
    // errCheck1, e and errCheck2, stay inside this branch and are not passed up.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(371), Integer.valueOf(2), Integer.valueOf(371), Integer.valueOf(30), Integer.valueOf(16518), Integer.valueOf(16546));
        }
      }
    ;
    // The binders are finished with the outer finalSubst as received, not with the branch-internal
    // substitution that e and the checks use.
    childInheritedAttributes[PprodPatternGadt.i_ns][Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(372), Integer.valueOf(2), Integer.valueOf(372), Integer.valueOf(33), Integer.valueOf(16549), Integer.valueOf(16580));
        }
      }
    ;
    // Start of the internal substitution chain. composeSubst is given the outer finalSubst first
    // and, second, produceRefinement of scrutineeType against expectedScrutineeType. The chain
    // then runs through errCheck1, e and errCheck2; errCheck2's upSubst finishes e and, composed
    // with finalSubst, finishes both checks.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_354_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return silver.compiler.definition.type.PcomposeSubst.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.compiler.modification.primitivepattern.PproduceRefinement.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt));
              }
            }));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(375), Integer.valueOf(2), Integer.valueOf(375), Integer.valueOf(114), Integer.valueOf(16724), Integer.valueOf(16836));
        }
      }
    ;
    // e's downSubst is errCheck1's upSubst, so typing e starts from the result of the scrutinee
    // check.
    childInheritedAttributes[PprodPatternGadt.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_354_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(376), Integer.valueOf(2), Integer.valueOf(376), Integer.valueOf(34), Integer.valueOf(16839), Integer.valueOf(16871));
        }
      }
    ;
    // errCheck2 continues the chain from e's upSubst.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_355_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(PprodPatternGadt.i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(377), Integer.valueOf(2), Integer.valueOf(377), Integer.valueOf(34), Integer.valueOf(16874), Integer.valueOf(16906));
        }
      }
    ;
    // e is finished with errCheck2's upSubst alone, without composing in the outer finalSubst as
    // the two checks do. contextDefs reads this value back as e's finalSubst.
    childInheritedAttributes[PprodPatternGadt.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_355_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(379), Integer.valueOf(2), Integer.valueOf(379), Integer.valueOf(35), Integer.valueOf(16950), Integer.valueOf(16983));
        }
      }
    ;
    // The name is "__scrutinee_" followed by genInt's integer in decimal, for example
    // "__scrutinee_7" when genInt gives 7. The translation declares a variable by this name, and
    // contextDefs and contextOccursDefs pass it on, so all three must read this one local to agree
    // on the string.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_384_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("__scrutinee_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return silver.core.PgenInt.invoke(new common.OriginContext(context.getNode(), null));
                    }
                  })}, null);
              }
            })}, null);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(384), Integer.valueOf(2), Integer.valueOf(384), Integer.valueOf(69), Integer.valueOf(17153), Integer.valueOf(17220));
        }
      }
    ;
    // Works like contextOccursDefs, except that each skolemized context first goes through
    // performContextSubstitution with e's finalSubst. The decorated result's contextPatternDefs
    // function is then called with the declared context, freeVariables, scrutineeName, nameLoc and
    // grammarName. The resulting Def lists are concatenated and placed in e's scope.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_385_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PzipWith.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<common.ConsCell>() {
                  @Override
                  public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
                    return ((common.ConsCell)((common.NodeFactory)silver.compiler.definition.type.PperformContextSubstitution.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return common.Util.<Object>demandIndex(children, 0);
                          }
                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // This is e's inherited finalSubst, that is errCheck2's upSubst, so
                            // the contexts placed in e's scope are substituted with the same value
                            // e is finished with.
                            return context.childDecorated(PprodPatternGadt.i_e).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
                          }
                        })).decorate(context, null, null).synthesized(Init.silver_compiler_modification_primitivepattern_contextPatternDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return common.Util.<Object>demandIndex(children, 1);
                        }
                      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return silver.core.Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return originCtx.attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                              }
                            })).booleanValue() ? common.ConsCell.nil : (common.ConsCell)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)originCtx.attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
                        }
                      }), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_384_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern)}, null));
                  }

                  @Override
                  public final common.TypeRep getType() {
                    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
                  }

                  @Override
                  public final String toString() {
                    return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:387:6";
                  }
                }, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                          }
                        })).booleanValue() ? common.ConsCell.nil : (common.ConsCell)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
                    }
                  }));
              }
            })}, null);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(385), Integer.valueOf(2), Integer.valueOf(392), Integer.valueOf(108), Integer.valueOf(17223), Integer.valueOf(17655));
        }
      }
    ;
    // e sees a new scope holding contextDefs followed by ns's defs. The scope is opened over the
    // env that ns itself received, which already adds contextOccursDefs to the outer env.
    childInheritedAttributes[PprodPatternGadt.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.definition.env.PnewScopeEnv(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The two Def lists are joined with the List append, contextDefs first and ns's
                // defs second.
                return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_385_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_ns, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders)}, null);
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The parent env of the new scope is read back from ns as its inherited env, the
                // occursEnv built for the binders.
                return context.childDecorated(PprodPatternGadt.i_ns).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders);
              }
            }));
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(393), Integer.valueOf(2), Integer.valueOf(393), Integer.valueOf(54), Integer.valueOf(17658), Integer.valueOf(17710));
        }
      }
    ;
    childInheritedAttributes[PprodPatternGadt.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return false;
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(395), Integer.valueOf(2), Integer.valueOf(395), Integer.valueOf(19), Integer.valueOf(17714), Integer.valueOf(17731));
        }
      }
    ;
    // Builds one Java branch as text: "if(scrutineeNode instanceof P) { ", then "final P N =
    // (P)scrutineeNode; " only when prod_contexts is non-empty (N being scrutineeName), then ns's
    // translation, " return (", the Java type, ")", e's translation and "; }". P is makeProdName
    // of the lookup's fullName. Example: no contexts, binder text B, type T and body E give
    // "if(scrutineeNode instanceof P) { B return (T)E; }".
    synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The text refers to scrutineeNode without declaring it, so the code it is placed into
          // must have a variable of that name in scope, just as the matching loop in
          // initProductionAttributeDefinitions declares one before its instanceof test.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("if(scrutineeNode instanceof "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return silver.compiler.translation.java.core.PmakeProdName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                          }
                        }));
                    }
                  }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(") { "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).booleanValue() ? new common.StringCatter("") : new common.StringCatter(new common.StringCatter("final "), new common.StringCatter(silver.compiler.translation.java.core.PmakeProdName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                                        }
                                      })), new common.StringCatter(new common.StringCatter(" "), new common.StringCatter(((common.StringCatter)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_384_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt))), new common.StringCatter(new common.StringCatter(" = ("), new common.StringCatter(silver.compiler.translation.java.core.PmakeProdName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(PprodPatternGadt.i_qn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                                        }
                                      })), new common.StringCatter(")scrutineeNode; "))))))));
                                }
                              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  // After the optional cast declaration comes ns's own
                                  // translation, then the return, so the binders' text precedes
                                  // e's text in the branch.
                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_ns, Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" return ("), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    // returnType is run through performSubstitution with
                                                    // the outer finalSubst, not the branch-internal one,
                                                    // before transType turns it into the Java type text
                                                    // used in the cast.
                                                    return silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
                                                  }
                                                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(")"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PprodPatternGadt.i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new common.StringCatter("; }")}, null);
                                                        }
                                                      })}, null);
                                                  }
                                                })}, null);
                                            }
                                          })}, null);
                                      }
                                    })}, null);
                                }
                              })}, null);
                          }
                        })}, null);
                    }
                  })}, null);
              }
            })}, null);
        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(397), Integer.valueOf(2), Integer.valueOf(399), Integer.valueOf(132), Integer.valueOf(17737), Integer.valueOf(18144));
        }
      }
    ;
  }

  /**
   * Runtime description of the production. It rebuilds a node from an AST (reify) or from a child
   * array (constructDirect), and reports the production's name, type text, child count, child
   * names and inherited-attribute tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PprodPatternGadt> {
    @Override
    public PprodPatternGadt reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // annotationNames and annotationASTs must line up one to one; this is checked only when
      // assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
      // The requested result type must unify with PrimPattern; otherwise a SilverError names both
      // types and the production.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:prodPatternGadt AST.");
      // Exactly three children are required; an AST with two children, for example, fails with
      // "expected 3 child(ren), but got 2.".
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:prodPatternGadt expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // No annotations are accepted. Any name at all makes the comparison with the empty array
      // fail, and the message lists the names that were found.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:prodPatternGadt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_qn = null;
      Object c_ns = null;
      Object c_e = null;
      // Each child is reified as the Decorated type of its nonterminal (QName, VarBinders, Expr),
      // as getTypeUnparse lists them. A SilverException from a child is rethrown as
      // ChildReifyTraceException naming the production and the child, with the child count 3 and
      // the child's index, so children after the failing one are not reified.
      try {
        c_qn = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[i_qn]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "qn", 3, 0, e);
      }
      try {
        c_ns = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders")), childASTs[i_ns]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "ns", 3, 1, e);
      }
      try {
        c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[i_e]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "e", 3, 2, e);
      }
      // The node's origin records origAST and rules, and the constructor used gives isUnique
      // false.
      return new silver.compiler.modification.primitivepattern.PprodPatternGadt(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_qn, c_ns, c_e);
    }
    @Override
    public PprodPatternGadt constructDirect(final Object[] children, final Object[] annos) {
      // Annotations are ignored, and the node gets a null origin and isUnique false. children must
      // hold at least three entries, read at i_qn, i_ns and i_e.
      final Object c_qn = children[i_qn];
      final Object c_ns = children[i_ns];
      final Object c_e = children[i_e];
      return new PprodPatternGadt(c_qn, c_ns, c_e);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:primitivepattern:prodPatternGadt";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
      return NPrimPattern.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:primitivepattern:PrimPattern ::= Decorated silver:compiler:definition:core:QName with {} Decorated silver:compiler:modification:primitivepattern:VarBinders with {} Decorated silver:compiler:definition:core:Expr with {})";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() {
      return PprodPatternGadt.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PprodPatternGadt.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PprodPatternGadt.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PprodPatternGadt> getProdleton() { return prodleton; }

  /**
   * The single Prodleton that getProdleton returns for every instance.
   */
  public static final common.RTTIManager.Prodleton<PprodPatternGadt> prodleton = new Prodleton();
  public static final common.NodeFactory<NPrimPattern> factory = new Factory();
  /**
   * Builds nodes through the NodeFactory interface. Unlike constructDirect, it derives a new
   * construction origin from the caller's originCtx and marks the node unique, so the assertion in
   * updateAnnos rejects nodes made here.
   */
  public static final class Factory extends common.NodeFactory<NPrimPattern> {
    public Factory() {}
    @Override
    public final NPrimPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least three entries in child order; the annotations argument is not
      // read.
      return new PprodPatternGadt(originCtx.makeNewConstructionOrigin(true), true, children[i_qn], children[i_ns], children[i_e]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Function type taking three decorated arguments in child order (QName, VarBinders and Expr)
      // and returning PrimPattern, matching getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:primitivepattern:prodPatternGadt";
    }
  }
}
