package unnamed;

/**
 * The parts of an RGB colour space (Compose's Rgb) its clamped transfer functions read, as R8
 * named them: the opto-electronic (k) and electro-optical (n) transfer functions and the range
 * [e, f] of a component.
 */
public final class e21 {
    public final yt k;
    public final yt n;
    public final double e;
    public final double f;

    public e21(yt oetf, yt eotf, double min, double max) {
        this.k = oetf;
        this.n = eotf;
        this.e = min;
        this.f = max;
    }
}
