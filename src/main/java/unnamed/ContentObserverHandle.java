/*
 * Unregisters a content observer from the resolver of a held Android context when the handle is
 * closed, which lets it serve as a try-with-resources scope.
 */
package unnamed;

import android.content.Context;

public final class ContentObserverHandle implements AutoCloseable {
    public final ContextHolder contextHolder;
    public final ContentChangeObserver observer;

    public ContentObserverHandle(ContextHolder contextHolder, ContentChangeObserver observer) {
        this.contextHolder = contextHolder;
        this.observer = observer;
    }

    @Override
    public final void close() {
        ContextHolder holder = this.contextHolder;
        ContentChangeObserver changeObserver = this.observer;
        // Any Throwable from the cast or from unregistering is swallowed, so close never throws
        // and closing twice is harmless.
        try {
            ((Context) holder.context).getContentResolver().unregisterContentObserver(changeObserver);
        } catch (Throwable th) {
        }
    }
}
