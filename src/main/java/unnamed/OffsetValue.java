package unnamed;

/** A packed offset, boxed (Compose's Offset). */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
