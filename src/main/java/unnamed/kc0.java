package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's layout direction, as R8 named it. */
public enum kc0 {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    public final LayoutDirection direction;

    kc0(LayoutDirection direction) {
        this.direction = direction;
    }
}
