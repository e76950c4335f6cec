package unnamed;

/** A step of a data class's hashCode that R8 pulled out, as it named it. */
public abstract class l2 {
    /** Adds the float's hash to hash, then multiplies by factor. */
    public static int a(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
