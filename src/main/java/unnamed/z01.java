package unnamed;

/** A context element wrapping a dispatcher for the holder, as R8 named it. */
public final class z01 implements lp {
    public final vm dispatcher;
    public final DeferredJobHolder holder;

    public z01(vm dispatcher, DeferredJobHolder holder) {
        this.dispatcher = dispatcher;
        this.holder = holder;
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
