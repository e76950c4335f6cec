package unnamed;

/** Conversions merged into one class; tag picks the conversion. The lines only create it. */
public final class EmptyProvider {
    public final int tag;

    public EmptyProvider(int tag) {
        this.tag = tag;
    }
}
