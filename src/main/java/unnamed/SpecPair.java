package unnamed;

/** A pair of conversions, of a value to an animation vector and back (Compose's TwoWayConverter). */
public final class SpecPair {
    public final Object convertToVector;
    public final Object convertFromVector;

    public SpecPair(Object convertToVector, Object convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
