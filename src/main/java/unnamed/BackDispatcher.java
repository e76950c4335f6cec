/*
 * Holds the androidx OnBackPressedDispatcher that a BackDispatcherOwner hands to the composables.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
