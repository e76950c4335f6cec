package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;

/** A modifier that measures and places its content with measure (Compose's layout modifier). */
public final class LayoutElement extends LayoutScope {
    @SuppressWarnings("unchecked")
    public LayoutElement(Lambda3 measure) {
        super(LayoutModifierKt.layout(Modifier.Companion, measure));
    }
}
