package unnamed;

/** Kotlin's Unit, as the compiled lines return it. */
public abstract class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
