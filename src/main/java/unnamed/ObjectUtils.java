package unnamed;

/** Kotlin's {@code ==} on two references under another compiled name: {@link oa0#o}. */
public abstract class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return oa0.o(first, second);
    }
}
