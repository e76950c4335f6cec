/*
 * Holds up to five captured objects and a tag, so one TwoArgFunction class can serve three
 * composable bodies. invoke switches on tag and casts the captured fields back to their types: tag
 * 0 draws through LayoutHelper.draw, tag 1 emits a layout node with its content, and any other tag
 * shows an Overlay built from three strings and two producers. The first constructor always sets
 * tag 1 and stores springSpec in last. The second constructor stores its arguments by position and
 * takes the tag from its final argument.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeAction implements TwoArgFunction {
    public final int tag;
    public final Object first;
    public final ValueHolder last;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeAction(LayoutScope layoutScope, Composer composer, SpringSpec springSpec, ContentSlot contentSlot, Producer producer) {
        this.tag = 1;
        this.first = layoutScope;
        this.second = composer;
        this.last = springSpec;
        this.third = contentSlot;
        this.fourth = producer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                LayoutHelper.draw((LayoutScope) this.first, (ModifierState) this.second, (StyleSpec) this.third, (LayoutData) this.fourth, (SpringSpec) this.last, (ComposerImpl) obj, KeyUtils.normalizeFlags(196609));
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // Two values derived from the flags go to shouldRun: bit 0, and whether the low
                // two bits equal 2. With flags 3 they are 1 and true; with flags 2 they are 0 and
                // false. If shouldRun returns false, the whole group is skipped.
                if (composerImpl.shouldRun(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Object composeAction = composerImpl.getCachedValue();
                    // The wrapper is built only once and then cached in the composer.
                    // Markers.EMPTY means nothing has been stored yet, so later runs reuse the
                    // same ComposeWrapper.
                    if (composeAction == Markers.EMPTY) {
                        composeAction = new ComposeWrapper((Composer) this.second, 9);
                        composerImpl.setCachedValue(composeAction);
                    }
                    LayoutScope layoutScope = (LayoutScope) this.first;
                    ContentBuilder contentBuilder = (ContentBuilder) composeAction;
                    LayoutScope combined = ContentRenderer.combine(layoutScope, contentBuilder);
                    KeyedResult policy = ObjectProviders.create(NodeFields.origin, true);
                    int i = Long.hashCode(composerImpl.keyHash);
                    LocalMap locals = composerImpl.currentLocals();
                    LayoutScope materialized = Modifier.materialize(composerImpl, combined);
                    NodeDefaults.instance.getClass();
                    // startNode must come before createNode or reuseNode. inserting means a new
                    // node is being built; otherwise the existing node is reused. The setters
                    // below then apply the policy, locals, key hash and modifier to whichever node
                    // is current.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode();
                    } else {
                        composerImpl.reuseNode();
                    }
                    Setter.update(NodeFields.setPolicy, composerImpl, policy);
                    Setter.update(NodeFields.setLocals, composerImpl, locals);
                    Setter.update(NodeFields.setKeyHash, composerImpl, Integer.valueOf(i));
                    Setter.sync(composerImpl);
                    // The modifier is set after sync. After that, last is called and third renders
                    // fourth as the node's content, and endNode(true) closes the node.
                    Setter.update(NodeFields.setModifier, composerImpl, materialized);
                    ((SpringSpec) this.last).call(composerImpl, 0);
                    ((ContentSlot) this.third).render((Producer) this.fourth, composerImpl, 6);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                Overlay.show((String) this.first, (String) this.second, (String) this.third, (Producer) this.fourth, (Producer) this.last, (ComposerImpl) obj, KeyUtils.normalizeFlags(24577));
                return Unit.INSTANCE;
        }
    }

    /**
     * Each field's meaning depends on the tag given as the final argument, which invoke uses to
     * choose its casts.
     */
    public ComposeAction(Object obj, Object obj2, Object obj3, Object obj4, ValueHolder valueHolder, int i, int i2) {
        this.tag = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.last = valueHolder;
    }
}
