package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * The parts of an RGB colour space (Compose's Rgb) its clamped transfer functions read, as R8
 * named them: the opto-electronic (k) and electro-optical (n) transfer functions and the range
 * [e, f] of a component.
 */
public final class e21 {
    public final DoubleFunction k;
    public final DoubleFunction n;
    public final double e;
    public final double f;

    public e21(DoubleFunction oetf, DoubleFunction eotf, double min, double max) {
        this.k = oetf;
        this.n = eotf;
        this.e = min;
        this.f = max;
    }
}
