package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds the current callback state. */
public final class CallbackHolder {
    public final MutableState state;

    public CallbackHolder(MutableState state) {
        this.state = state;
    }
}
