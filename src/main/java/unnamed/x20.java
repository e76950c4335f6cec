package unnamed;

/** The cause given when a remembered scope is forgotten; tag tells R8-merged kinds apart. */
public final class x20 {
    public final int tag;

    public x20(int tag) {
        this.tag = tag;
    }
}
