package unnamed;

/** Conversions back, merged into one class; tag picks the conversion. The lines only create it. */
public final class FloatDelegate {
    public final int tag;

    public FloatDelegate(int tag) {
        this.tag = tag;
    }
}
