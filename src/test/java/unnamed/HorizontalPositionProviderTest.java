/*
 * Checks the horizontal placement a HorizontalPositionProvider computes for a popup around an
 * anchor rectangle, in both layout directions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import org.junit.Test;

public class HorizontalPositionProviderTest {
    @Test
    public void offsetPushesAwayFromTheStartEdge() {
        BiasAlignment.Horizontal center = new BiasAlignment.Horizontal(0f);
        HorizontalPositionProvider provider = new HorizontalPositionProvider(center, center, 8);
        // Anchor left 100 and width 80 (centre 40); menu width 40 (centre 20).
        IntRect anchor = new IntRect(100, 0, 180, 50);
        // Aligning the centres puts the menu's left edge at 140 − 20 = 120. The offset of 8 is
        // added in Ltr, giving 128, and subtracted in Rtl, giving 112.
        assertEquals(128, provider.position(anchor, 0L, 40, LayoutDirection.Ltr));
        assertEquals(112, provider.position(anchor, 0L, 40, LayoutDirection.Rtl));
    }
}
