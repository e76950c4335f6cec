package unnamed;

/** Holds the current callback state (a), as R8 named it. */
public final class y1 {
    public final Object a;

    public y1(rn0 state) {
        this.a = state;
    }
}
