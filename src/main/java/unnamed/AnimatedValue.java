package unnamed;

/** An animatable value's starting parameters (Compose's Animatable); the code only creates it. */
public final class AnimatedValue {
    public final Object initialValue;
    public final SpecPair typeConverter;
    public final Object visibilityThreshold;

    /** defaults is Kotlin's default-argument mask (8: the label is left out). */
    public AnimatedValue(Object initialValue, SpecPair typeConverter, Object visibilityThreshold, int defaults) {
        this.initialValue = initialValue;
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
