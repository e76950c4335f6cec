package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The composer as the Java composables read it: {@link #inserting} and {@link #keyHash} are kept current at each
 * group start and end.
 */
public class ComposerImpl extends ComposerDelegate {
    public boolean inserting;
    public long keyHash;

    public ComposerImpl(Composer delegate) {
        super(delegate);
        refresh();
    }

    /** Reads the composition's current state into the fields. */
    protected void refresh() {
        inserting = delegate.getInserting();
        keyHash = delegate.getCompositeKeyHashCode();
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return delegate.shouldExecute(parametersChanged, flags);
    }

    public final Object getCachedValue() {
        return rememberedValue();
    }

    public final void setCachedValue(Object value) {
        delegate.updateRememberedValue(value);
    }

    public final LocalMap currentLocals() {
        return new LocalMap(delegate.getCurrentCompositionLocalMap());
    }

    @Override
    public void startNode() {
        delegate.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        delegate.startReusableNode();
        refresh();
    }

    /** Creates a layout node, the one kind of node this app's Java composables emit. */
    public final void createNode() {
        delegate.createNode(ComposeUiNode.Companion.getConstructor());
    }

    public final void reuseNode() {
        delegate.useNode();
    }

    /** Ends a node when {@code node} is true, else a replace group. */
    public final void end(boolean node) {
        if (node) {
            delegate.endNode();
        } else {
            delegate.endReplaceGroup();
        }
        refresh();
    }

    public final void endNode(boolean node) {
        end(node);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    @Override
    public Composer startRestartGroup(int key) {
        Composer started = delegate.startRestartGroup(key);
        refresh();
        return started;
    }

    @Override
    public void startReplaceGroup(int key) {
        delegate.startReplaceGroup(key);
        refresh();
    }

    @Override
    public void skipToGroupEnd() {
        delegate.skipToGroupEnd();
        refresh();
    }

    /**
     * Java lines compare what was remembered with {@link Remembered#EMPTY}; Kotlin code compares with the
     * composition's own empty marker, and gets the real composer from {@link #startRestartGroup}.
     */
    @Override
    public Object rememberedValue() {
        Object value = delegate.rememberedValue();
        return value == Composer.Companion.getEmpty() ? Remembered.EMPTY : value;
    }
}
