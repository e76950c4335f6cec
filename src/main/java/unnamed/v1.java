package unnamed;

/** A registered callback and its contract, as R8 named it. */
public final class v1 {
    public final y1 callback;
    public final t1 contract;

    public v1(y1 callback, t1 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
