package unnamed;

import androidx.compose.runtime.State;

/** Compose's State, as R8 named it. */
public interface vb1 extends State<Object> {
}
