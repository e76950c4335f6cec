package unnamed;

import androidx.compose.ui.unit.IntRect;

/** A rectangle in whole pixels (Compose's IntRect), as R8 named it. */
public final class t90 {
    /** The left edge. */
    public final int a;
    private final IntRect rect;

    public t90(IntRect rect) {
        this.rect = rect;
        this.a = rect.getLeft();
    }

    /** The width. */
    public int d() {
        return rect.getWidth();
    }
}
