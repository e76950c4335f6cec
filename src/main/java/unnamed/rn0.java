package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState, as R8 named it. */
public interface rn0 extends vb1, MutableState<Object> {
}
