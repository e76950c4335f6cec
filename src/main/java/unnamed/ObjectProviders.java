package unnamed;

/** Gives a box's measure policy. */
public abstract class ObjectProviders {
    /** Build-only: no caller in the app, so it gives no policy. */
    public static KeyedResult create(Object alignment, boolean propagateMinConstraints) {
        return null;
    }
}
