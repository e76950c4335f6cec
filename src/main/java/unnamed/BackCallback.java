/*
 * Each back press reads the holder's current value at that moment and invokes it as a Lambda0, so
 * a changed action needs no re-registration.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Runs the latest back action. */
public final class BackCallback extends OnBackPressedCallback {
    public final StateHolder currentOnBack;

    public BackCallback(boolean enabled, StateHolder currentOnBack) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((Lambda0) currentOnBack.getValue()).invoke();
    }
}
