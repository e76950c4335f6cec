package unnamed;

/** A pair of conversions, to a value and back (Compose's TwoWayConverter). */
public final class SaverPair {
    public final FloatConverter convertTo;
    public final FloatDelegate convertFrom;

    public SaverPair(FloatConverter convertTo, FloatDelegate convertFrom) {
        this.convertTo = convertTo;
        this.convertFrom = convertFrom;
    }
}
