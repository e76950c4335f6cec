/*
 * Keeps the holder of the current result callback together with the ActivityResultContract it goes
 * with, so both pass as one value.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

/** A registered callback and its contract. */
public final class CallbackAndContract {
    public final CallbackHolder callback;
    public final ActivityResultContract contract;

    public CallbackAndContract(CallbackHolder callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
