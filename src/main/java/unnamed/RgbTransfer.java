package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * The parts of an RGB colour space (Compose's Rgb) its clamped transfer functions read: the
 * opto-electronic and electro-optical transfer functions and the range [min, max] of a component.
 */
public final class RgbTransfer {
    public final DoubleFunction oetf;
    public final DoubleFunction eotf;
    public final double min;
    public final double max;

    public RgbTransfer(DoubleFunction oetf, DoubleFunction eotf, double min, double max) {
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }
}
