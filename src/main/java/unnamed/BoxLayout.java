package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public abstract class BoxLayout {
    /** A box's measure policy: children placed by {@code alignment}. */
    public static MeasureRule policy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasureRule(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
