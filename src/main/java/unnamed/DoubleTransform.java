/*
 * Adapts one of an RgbTransfer's two transfer functions to the DoubleFunction interface, with the
 * clamp bounds read from owner.min and owner.max on each call.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import kotlin.ranges.RangesKt;

public final class DoubleTransform implements DoubleFunction {
    public final int mode;
    public final RgbTransfer owner;

    public DoubleTransform(RgbTransfer owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final double invoke(double f) {
        // Mode 0 applies owner.oetf before coerceIn; every other mode applies coerceIn before owner.eotf.
        switch (mode) {
            case 0:
                // For example, with min 0 and max 1, an oetf result of 1.2 is returned as 1.0.
                return RangesKt.coerceIn(owner.oetf.invoke(f), owner.min, owner.max);
            default:
                return owner.eotf.invoke(RangesKt.coerceIn(f, owner.min, owner.max));
        }
    }
}
