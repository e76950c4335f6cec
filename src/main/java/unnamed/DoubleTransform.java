package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import kotlin.ranges.RangesKt;

public final class DoubleTransform implements DoubleFunction {
    public final int mode;
    public final e21 owner;

    public DoubleTransform(e21 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final double invoke(double f) {
        // Mode 0 applies owner.k before coerceIn; every other mode applies coerceIn before owner.n.
        switch (mode) {
            case 0:
                return RangesKt.coerceIn(owner.k.invoke(f), owner.e, owner.f);
            default:
                return owner.n.invoke(RangesKt.coerceIn(f, owner.e, owner.f));
        }
    }
}
