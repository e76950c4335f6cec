package unnamed;

/** Gives a box's measure policy. */
public abstract class ObjectProviders {
    /** No caller in the app, so it gives no policy. */
    public static KeyedResult create(Object alignment, boolean propagateMinConstraints) {
        return null;
    }
}
