package unnamed;

/** Conversions merged into one class; tag picks the conversion. The code only creates it. */
public final class EmptyProvider {
    public final int tag;

    public EmptyProvider(int tag) {
        this.tag = tag;
    }
}
