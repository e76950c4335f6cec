package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's marker for a remembered slot that holds nothing yet. */
public abstract class Markers {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
