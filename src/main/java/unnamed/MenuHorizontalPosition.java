package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/** Where a dropdown menu's left edge goes (material3's MenuPosition.Horizontal). */
public interface MenuHorizontalPosition {
    int position(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
