/*
 * Builds a coroutine context lazily and caches it for an object remembered by Compose. The first
 * getCoroutineContext call adds a new JobImpl, parented to the base context's job, and a
 * DispatcherElement when a dispatcher is present. Leaving composition through onForgotten or
 * onAbandoned cancels that job with ScopeForgottenException. The volatile cachedContext, checked
 * again under the holder's own lock, ensures that only one context is ever stored.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DeferredJobHolder implements CoroutineScope, RememberObserver {
    public final CoroutineContext baseContext;
    /**
     * The lock is the holder itself, so any outside code that synchronizes on the holder shares
     * this monitor.
     */
    public final DeferredJobHolder lock;
    public volatile CoroutineContext cachedContext;

    public DeferredJobHolder(CoroutineContext context) {
        this.baseContext = context;
        lock = this;
    }

    // Marks a holder that was cancelled before its context was first created.
    public static final CancelledContext EMPTY_JOB = new CancelledContext(0);

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineContext context = cachedContext;
        // This fast path reads the volatile field without locking; the field is read again under
        // the lock because another thread may have stored a context in between.
        if (context == null || context == EMPTY_JOB) {
            CoroutineDispatcher dispatcher = baseContext.get(CoroutineDispatcher.Key);
            // With no dispatcher in the base context, the empty context is used in place of the wrapper.
            CoroutineContext dispatcherWithMonotonicClock = dispatcher != null ? new DispatcherElement(dispatcher, this) : EmptyCoroutineContext.INSTANCE;

            synchronized (lock) {
                context = cachedContext;
                if (context == null) {
                    CoroutineContext base = baseContext;
                    Job parent = base.get(Job.Key);
                    JobImpl job = new JobImpl(parent);
                    context = base.plus(job).plus(EmptyCoroutineContext.INSTANCE).plus(dispatcherWithMonotonicClock);
                } else if (context == EMPTY_JOB) {
                    CoroutineContext base = baseContext;
                    Job parent = base.get(Job.Key);
                    JobImpl job = new JobImpl(parent);
                    // Replacing EMPTY_JOB with a context whose job is already cancelled means work
                    // launched in this scope starts out cancelled.
                    job.cancel(new ScopeForgottenException(0));
                    context = base.plus(job).plus(EmptyCoroutineContext.INSTANCE).plus(dispatcherWithMonotonicClock);
                }
                cachedContext = context;
            }
        }
        return context;
    }

    public void onRemembered() {
    }

    public void onForgotten() {
        cancelPending();
    }

    public void onAbandoned() {
        cancelPending();
    }

    public void cancelPending() {
        synchronized (lock) {
            CoroutineContext context = cachedContext;
            // Cancelling before any context exists leaves EMPTY_JOB behind, so a later getCoroutineContext() still
            // hands out a cancelled job.
            if (context == null) {
                cachedContext = EMPTY_JOB;
                return;
            }
            // Once a context exists, cachedContext stays in place, so later getCoroutineContext
            // calls return the same, now cancelled, job.
            ScopeForgottenException cancellation = new ScopeForgottenException(0);
            Job job = context.get(Job.Key);
            if (job != null) job.cancel(cancellation);
        }
    }
}
