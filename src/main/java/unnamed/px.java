package unnamed;

/** Holds the empty coroutine context (e), as R8 named it. */
public abstract class px {
    public static lp e;
}
