package unnamed;

/** The next-value steps of a generated sequence, merged into one class; tag picks the step. The code only creates it. */
public final class SequenceStep {
    public final int tag;

    public SequenceStep(int tag) {
        this.tag = tag;
    }
}
