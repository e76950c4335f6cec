package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds the current callback state (a), as R8 named it. */
public final class y1 {
    public final Object a;

    public y1(MutableState state) {
        this.a = state;
    }
}
