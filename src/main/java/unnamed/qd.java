package unnamed;

import androidx.compose.ui.BiasAlignment;

/** Compose's horizontal alignment by bias (BiasAlignment.Horizontal), as R8 named it. */
public final class qd {
    /** The bias: -1 the start edge, 0 the centre, 1 the end edge. */
    public final float a;
    private final BiasAlignment.Horizontal alignment;

    public qd(float bias) {
        this.a = bias;
        this.alignment = new BiasAlignment.Horizontal(bias);
    }

    /** The offset of an item of width size in a space of width space. */
    public int a(int size, int space, kc0 layoutDirection) {
        return alignment.align(size, space, layoutDirection.direction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qd && alignment.equals(((qd) other).alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return alignment.toString();
    }
}
