package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/** Where a dropdown menu's left edge goes (material3's MenuPosition.Horizontal), as R8 named it. */
public interface zk0 {
    int a(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
