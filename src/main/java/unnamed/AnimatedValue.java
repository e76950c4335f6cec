package unnamed;

/** An animatable value's starting parameters (Compose's Animatable); the lines only create it. */
public final class AnimatedValue {
    public final Object initialValue;
    public final SpecPair typeConverter;
    public final Object visibilityThreshold;

    /** defaults is the compiled default-argument mask (8: the label is left out). */
    public AnimatedValue(Object initialValue, SpecPair typeConverter, Object visibilityThreshold, int defaults) {
        this.initialValue = initialValue;
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
