package unnamed;

/** A child job of parent (kotlinx's Job(parent)), as R8 named it: A(cause) cancels it. */
public final class eb0 {
    public final cb0 parent;

    public eb0(cb0 parent) {
        this.parent = parent;
    }

    /** Build-only: no caller in the app. */
    public void A(x20 cause) {
    }
}
