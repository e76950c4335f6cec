/*
 * Registers the back callback on the dispatcher under the lifecycle owner when the effect runs,
 * and returns a result whose disposal removes that same callback.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Adds the callback to the dispatcher for the lifecycle owner while in the composition. */
public final class BackEffectBlock implements Lambda1 {
    public final BackDispatcher dispatcher;
    public final LifecycleHost lifecycleOwner;
    public final BackCallback callback;

    public BackEffectBlock(BackDispatcher dispatcher, LifecycleHost lifecycleOwner, BackCallback callback, int tag) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope) {
        dispatcher.dispatcher.addCallback(lifecycleOwner, callback);
        // Disposing the effect calls callback.remove, which unregisters it from the dispatcher, so
        // one effect run adds it once and takes it out once.
        return (DisposableEffectResult) callback::remove;
    }
}
