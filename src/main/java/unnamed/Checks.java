package unnamed;

/** Kotlin's failing checks, as Java calls them. */
public class Checks {
    /** The alignment of spaced items (tag 0): from the start. */
    public Checks(int tag) {
    }

    /** {@code error(message)}. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** {@code require(false) { message }}. */
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A {@code when} that matched no branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
