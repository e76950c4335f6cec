package unnamed;

/** A context that marks a scope cancelled before it had one; tag tells R8-merged kinds apart. */
public final class ug implements lp {
    public final int tag;

    public ug(int tag) {
        this.tag = tag;
    }

    /** Build-only: the app reads no element from it. */
    @Override
    public Object k(Object key) {
        return null;
    }

    /** Build-only: the app joins nothing to it. */
    @Override
    public lp i(Object other) {
        return null;
    }
}
