package unnamed;

import androidx.compose.runtime.State;

/** The state of a positioned owner: its offset (packed), a source that may move it, and an update. */
public abstract class OwnerState {
    public long offset;
    public State<Object> sourceState;

    public abstract void update();
}
