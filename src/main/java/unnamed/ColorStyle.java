/*
 * Wraps one packed long color as a ColorBase with no brush. Alpha, formatting, equality and
 * hashing are all derived from that single value.
 */
package unnamed;

public final class ColorStyle implements ColorBase {
    public final long value;

    public ColorStyle(long j) {
        this.value = j;
        // The field is assigned before this check, and Checks.fail is reached only when the value
        // is exactly 16.
        if (j == 16) {
            Checks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        // The two values are compared through ColorUtils.valuesEqual rather than with a plain ==
        // on the longs.
        long j = ((ColorStyle) obj).value;
        return ColorUtils.valuesEqual(this.value, j);
    }

    @Override
    public final float getAlpha() {
        return Color.alpha(this.value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concat("ColorStyle(value=", Color.format(this.value), ")");
    }
}
