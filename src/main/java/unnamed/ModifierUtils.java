package unnamed;

import androidx.compose.ui.ComposedModifierKt;

public abstract class ModifierUtils {
    /** A clickable made when the modifier is used. */
    public static LayoutScope composed(LayoutScope base, ComposedClickable clickable) {
        return base.then(new ClickElement(clickable.onClick, null, null, clickable.enabled));
    }

    /** Resolves the composed parts of {@code modifier} in this composition. */
    public static LayoutScope materialize(UiComposer composer, LayoutScope modifier) {
        return new LayoutScope(ComposedModifierKt.materializeModifier(composer.delegate, modifier.modifier));
    }
}
