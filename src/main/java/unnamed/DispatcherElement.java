/*
 * Puts a coroutine dispatcher and a DeferredJobHolder into a coroutine context, where they are
 * found under KEY.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A context element wrapping a dispatcher for the holder. */
public final class DispatcherElement extends AbstractCoroutineContextElement {
    /**
     * All instances share this one key, so a context holds at most one DispatcherElement; adding
     * another replaces it.
     */
    public static final CoroutineContext.Key<DispatcherElement> KEY = new CoroutineContext.Key<DispatcherElement>() {
    };

    public final CoroutineDispatcher dispatcher;
    public final DeferredJobHolder holder;

    public DispatcherElement(CoroutineDispatcher dispatcher, DeferredJobHolder holder) {
        super(KEY);
        this.dispatcher = dispatcher;
        this.holder = holder;
    }
}
