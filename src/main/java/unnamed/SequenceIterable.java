package unnamed;

import java.util.Iterator;

/** A sequence seen as an Iterable (Kotlin's asIterable). */
public final class SequenceIterable implements Iterable<Object> {
    public final GeneratorSequence sequence;

    public SequenceIterable(GeneratorSequence sequence) {
        this.sequence = sequence;
    }

    /** No caller in the app, so it gives no iterator. */
    @Override
    public Iterator<Object> iterator() {
        return null;
    }
}
