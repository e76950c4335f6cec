/*
 * Reruns AppUiKt.BackHandler with the captured enabled flag, action and flags when its scope is
 * invoked with a composer.
 */
package unnamed;

public final class BackHandlerRestart implements Lambda2 {
    public final boolean enabled;
    public final Lambda0 onBack;
    public final int changed;
    public final int defaults;

    public BackHandlerRestart(boolean enabled, Lambda0 onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags with the low bit set go through KeyUtils.updateChangedFlags in place of
        // the invocation's own changed argument.
        AppUiKt.BackHandler(enabled, onBack, (UiComposer) composer, KeyUtils.updateChangedFlags(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
