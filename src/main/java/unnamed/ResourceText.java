/*
 * Reads a string resource through Compose's stringResource in the current composition.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

public abstract class ResourceText {
    /** The string resource {@code id}. */
    public static String get(int id, UiComposer composer) {
        return StringResources_androidKt.stringResource(id, composer.delegate, 0);
    }
}
