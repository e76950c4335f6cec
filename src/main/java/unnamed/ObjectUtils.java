package unnamed;

import java.util.Objects;

/** Kotlin's {@code ==} on two references, as the compiled calls name it. */
public abstract class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
