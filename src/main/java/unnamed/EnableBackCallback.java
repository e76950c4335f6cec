/*
 * When invoked, sets a back callback's enabled flag to the value fixed at construction and returns
 * Unit to its Kotlin caller.
 */
package unnamed;

public final class EnableBackCallback implements Lambda0 {
    public final BackCallback callback;
    public final boolean enabled;

    public EnableBackCallback(BackCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
