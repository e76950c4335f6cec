package unnamed;

/** Conversions back, merged into one class; tag picks the conversion. The code only creates it. */
public final class FloatDelegate {
    public final int tag;

    public FloatDelegate(int tag) {
        this.tag = tag;
    }
}
