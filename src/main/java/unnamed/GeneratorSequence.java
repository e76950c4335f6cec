package unnamed;

/** A sequence made by a first value and a next-value step (Kotlin's generateSequence); tag tells kinds apart. */
public final class GeneratorSequence {
    public final Object first;
    public final SequenceStep next;
    public final int tag;

    public GeneratorSequence(Object first, SequenceStep next, int tag) {
        this.first = first;
        this.next = next;
        this.tag = tag;
    }
}
