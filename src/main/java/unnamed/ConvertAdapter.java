package unnamed;

/** Conversions merged into one class; tag picks the conversion. The code only creates it. */
public final class ConvertAdapter {
    public final int tag;

    public ConvertAdapter(int tag) {
        this.tag = tag;
    }
}
