package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.unit.IntRect;

import org.junit.Test;

public class HorizontalPositionProviderTest {
    @Test
    public void offsetPushesAwayFromTheStartEdge() {
        qd center = new qd(0f);
        HorizontalPositionProvider provider = new HorizontalPositionProvider(center, center, 8);
        // Anchor left 100 and width 80 (centre 40); menu width 40 (centre 20).
        t90 anchor = new t90(new IntRect(100, 0, 180, 50));
        assertEquals(128, provider.a(anchor, 0L, 40, kc0.Ltr));
        assertEquals(112, provider.a(anchor, 0L, 40, kc0.Rtl));
    }
}
