package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A context that marks a scope cancelled before it had one; tag tells merged kinds apart. */
public final class CancelledContext extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<CancelledContext> KEY = new CoroutineContext.Key<CancelledContext>() {
    };

    public final int tag;

    public CancelledContext(int tag) {
        super(KEY);
        this.tag = tag;
    }
}
