package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlinx's coroutine dispatcher. */
public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    /** Nothing in the app dispatches on it, so it runs nothing. */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
    }
}
