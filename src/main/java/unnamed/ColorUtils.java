package unnamed;

/** Compose's Color equality on packed values. */
public abstract class ColorUtils {
    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }
}
