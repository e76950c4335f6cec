package unnamed;

/** What registering a result callback returns; tag tells R8-merged kinds apart. */
public final class z1 {
    public final int tag;
    public final u1 handle;

    public z1(int tag, u1 handle) {
        this.tag = tag;
        this.handle = handle;
    }
}
