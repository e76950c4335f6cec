/*
 * Wraps Compose's Composer so the Java composables work with one type. Most calls forward to the
 * delegate. Each refresh copies keyHash into compoundKeyHash. Ending a restart group hands Compose
 * a RestartScope as the block to recompose with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/** The composer that the app's Java composables take. */
public final class UiComposer extends ComposerImpl {
    public long compoundKeyHash;

    private UiComposer(Composer delegate) {
        super(delegate);
    }

    /**
     * An existing wrapper is returned as it is, so a wrapper never wraps another wrapper.
     */
    public static UiComposer of(Composer composer) {
        return composer instanceof UiComposer ? (UiComposer) composer : new UiComposer(composer);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Copied after super.refresh, so it holds keyHash as it stands once the parent's refresh
        // has run.
        compoundKeyHash = keyHash;
    }

    public boolean changedBoolean(boolean value) {
        return delegate.changed(value);
    }

    public boolean changedInt(int value) {
        return delegate.changed(value);
    }

    public boolean isSkipping() {
        return delegate.getSkipping();
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        // The arguments are swapped to match Compose's order, parametersChanged first.
        return delegate.shouldExecute(parametersChanged, flags);
    }

    public Object consume(LocalKey key) {
        return delegate.consume(key.local);
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return delegate.consume(key);
    }

    /** The scope of the group just ended, whose {@code block} recomposes it; null when nothing can. */
    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = delegate.endRestartGroup();
        // Refresh runs before the null check, so the hash is updated even for a group that cannot
        // recompose.
        refresh();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        // Compose calls this block when the group has to recompose.
        scope.updateScope(restart);
        return restart;
    }
}
