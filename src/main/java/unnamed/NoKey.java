package unnamed;

/** The key of an effect that runs once. */
public abstract class NoKey {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;
}
