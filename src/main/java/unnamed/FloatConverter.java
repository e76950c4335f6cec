package unnamed;

/** Conversions merged into one class; tag picks the conversion. The code only creates it. */
public final class FloatConverter {
    public final int tag;

    public FloatConverter(int tag) {
        this.tag = tag;
    }
}
