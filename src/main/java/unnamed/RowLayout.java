/*
 * Builds a row's measure policy through Compose's RowKt. It passes the underlying Compose composer
 * and wraps the result in RowPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

public abstract class RowLayout {
    /** A row's measure policy. */
    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer.delegate, changed));
    }
}
