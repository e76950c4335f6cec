package unnamed;

/** Tag 0 is {@code range.asSequence()}: the sequence of an IntRange's values. */
public final class Sequence {
    public final int tag;
    public final Object range;

    public Sequence(int tag, Object range) {
        this.tag = tag;
        this.range = range;
    }
}
