/*
 * Walks the integer range inside a TransformSeq's source Sequence and passes each element through
 * its Mapper. Mapped values are produced lazily, one per next call, and removal is refused.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator, MarkerInterface {
    public final TransformSeq source;
    public final Iterator iterator;

    public MappedIterator(TransformSeq transformSeq) {
        this.source = transformSeq;
        // These casts require the source to be a Sequence whose range is an IntRange; any other
        // shape throws ClassCastException at construction.
        this.iterator = ((IntRange) ((Sequence) transformSeq.source).range).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return ((Mapper) this.source.mapper).apply(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
