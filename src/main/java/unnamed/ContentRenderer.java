package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

/** Composables that lay out and render content. */
public abstract class ContentRenderer {
    /** No caller in the app, so it gives no modifier. */
    public static LayoutScope combine(LayoutScope modifier, ContentBuilder builder) {
        return null;
    }

    /** No caller in the app. */
    public static void render(LayoutScope modifier, ContentSlotTable slotTable, MutableState state, ContentLayoutDirection layoutDirection,
            ModifierState modifierState, long sizeKey, float weight, ComposableLambda textStyle, Composer composer, int changed) {
    }
}
