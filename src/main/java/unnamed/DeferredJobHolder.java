package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class DeferredJobHolder implements up, RememberObserver {
    public final lp baseContext;
    public final DeferredJobHolder lock;
    public volatile lp cachedContext;

    public DeferredJobHolder(lp context) {
        this.baseContext = context;
        lock = this;
    }

    // Marks a holder that was cancelled before its context was first created.
    public static final ug EMPTY_JOB = new ug(0);

    /**
     * Double-checked creation: a volatile read first, then a recheck under the lock, so exactly
     * one context is ever stored.
     */
    public lp f() {
        lp context = cachedContext;
        // EMPTY_JOB also takes the slow path and is replaced by a context whose job is cancelled
        // as soon as it is created.
        if (context == null || context == EMPTY_JOB) {
            vm dispatcher = (vm) baseContext.k(vm.f);
            // With no dispatcher in the base context, px.e is used in place of the wrapper.
            lp dispatcherWithMonotonicClock = dispatcher != null ? new z01(dispatcher, this) : px.e;

            synchronized (lock) {
                context = cachedContext;
                if (context == null) {
                    lp base = baseContext;
                    cb0 parent = (cb0) base.k(s2.S);
                    eb0 job = new eb0(parent);
                    context = base.i(job).i(px.e).i(dispatcherWithMonotonicClock);
                } else if (context == EMPTY_JOB) {
                    lp base = baseContext;
                    cb0 parent = (cb0) base.k(s2.S);
                    eb0 job = new eb0(parent);
                    job.A(new x20(0));
                    context = base.i(job).i(px.e).i(dispatcherWithMonotonicClock);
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
            lp context = cachedContext;
            // Cancelling before any context exists leaves EMPTY_JOB behind, so a later f() still
            // hands out a cancelled job.
            if (context == null) {
                cachedContext = EMPTY_JOB;
                return;
            }
            x20 cancellation = new x20(0);
            cb0 job = (cb0) context.k(s2.S);
            if (job != null) job.a(cancellation);
        }
    }
}
