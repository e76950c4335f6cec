package unnamed;

/** Kotlin's range coercions, as the compiled calls name them. */
public abstract class rj {
    /** {@code value.coerceIn(min, max)} for doubles. */
    public static double j(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** {@code value.coerceIn(min, max)} for ints. */
    public static int l(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** A composable that renders source in context. Build-only: no caller in the app. */
    public static void b(c30 source, ll0 context, x81 transform, long start, long end, wz mode, i40 composer, int changed) {
    }
}
