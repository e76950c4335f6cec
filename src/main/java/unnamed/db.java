package unnamed;

/** Kotlin's failures, as the compiled calls name them. */
public abstract class db {
    /** The error for a required value that was null ({@code checkNotNull}, {@code requireNotNull}). */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    /** A {@code when} that matched no branch. */
    public static void p() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
