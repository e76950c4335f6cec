package unnamed;

/** The launcher for one key of a result registry, as R8 named it. */
public final class x1 {
    public final ll registry;
    public final String key;
    public final t1 contract;

    public x1(ll registry, String key, t1 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
