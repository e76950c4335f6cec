/*
 * Computes the x coordinate of a menu's left edge. The anchor alignment picks a point across the
 * anchor's width, the menu alignment shifts the menu so its own matching point lands there, and a
 * pixel offset is then added. Equality and hashing cover both alignments and the offset.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalPositionProvider implements MenuHorizontalPosition {
    public final BiasAlignment.Horizontal menuAlignment;
    public final BiasAlignment.Horizontal anchorAlignment;
    public final int offset;

    public HorizontalPositionProvider(BiasAlignment.Horizontal menuAlignment, BiasAlignment.Horizontal anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = anchorBounds.getWidth();
        BiasAlignment.Horizontal anchor = this.anchorAlignment;
        int anchorOffset = anchor.align(0, anchorWidth, layoutDirection);
        BiasAlignment.Horizontal menu = this.menuAlignment;
        // This is negated so that the menu's aligned point, not its left edge, lands on the
        // anchor's point.
        int menuOffset = -menu.align(0, menuWidth, layoutDirection);
        LayoutDirection ltr = LayoutDirection.Ltr;
        int offset = this.offset;
        // The offset is mirrored outside LTR. LTR example with both biases at 1: anchor left 100
        // and width 40 give anchorOffset 40, and menu width 80 gives menuOffset -80; with offset 8
        // the result is 100 + 40 - 80 + 8 = 68. The menu then spans 68 to 148, ending 8 px past
        // the anchor's right edge at 140.
        int signedOffset = layoutDirection != ltr ? -offset : offset;
        return anchorBounds.getLeft() + anchorOffset + menuOffset + signedOffset;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalPositionProvider) {
                HorizontalPositionProvider other = (HorizontalPositionProvider) obj;
                if (this.menuAlignment.equals(other.menuAlignment)) {
                    if (!this.anchorAlignment.equals(other.anchorAlignment)) {
                        return false;
                    }
                    if (this.offset != other.offset) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the biases, which equal alignments share, and combines them as (menu * 31 +
        // anchor) * 31 + offset.
        int hash = Float.hashCode(menuAlignment.getBias()) * 31;
        int result = (hash + Float.hashCode(anchorAlignment.getBias())) * 31;
        return Integer.hashCode(offset) + result;
    }

    public final String toString() {
        return "Horizontal(menuAlignment=" + menuAlignment + ", anchorAlignment=" + anchorAlignment + ", offset=" + offset + ")";
    }

}
