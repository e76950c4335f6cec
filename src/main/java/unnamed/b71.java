package unnamed;

/** Lambdas R8 merged into one class; tag picks the lambda. The lines only create it. */
public final class b71 {
    public final int tag;

    public b71(int tag) {
        this.tag = tag;
    }
}
