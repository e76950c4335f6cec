package unnamed;

/** Kotlin's Unit, as R8 named it. */
public abstract class em1 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
