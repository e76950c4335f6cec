/*
 * Stores the source, mapping function and tag of a lazily mapped sequence for an iterator to walk
 * later.
 */
package unnamed;

/** {@code source.map(mapper)}; MappedIterator walks it. */
public final class TransformSeq {
    public final Object source;
    public final Object mapper;
    public final int tag;

    public TransformSeq(Object source, Object mapper, int tag) {
        this.source = source;
        this.mapper = mapper;
        this.tag = tag;
    }
}
