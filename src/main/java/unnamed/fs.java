package unnamed;

/** A sequence made by a first value and a next-value step, as R8 named it; tag tells kinds apart. */
public final class fs {
    public final Object first;
    public final b71 next;
    public final int tag;

    public fs(Object first, b71 next, int tag) {
        this.first = first;
        this.next = next;
        this.tag = tag;
    }
}
