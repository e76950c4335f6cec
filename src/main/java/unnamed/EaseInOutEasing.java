package unnamed;

/** The bodies of static composable lambdas, merged into one class; tag picks the body. */
public final class EaseInOutEasing {
    public final int tag;

    public EaseInOutEasing(int tag) {
        this.tag = tag;
    }
}
