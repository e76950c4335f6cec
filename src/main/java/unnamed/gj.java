package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's collection builders, as the compiled calls name them. */
public abstract class gj {
    /** {@code listOf(element)}: an immutable list of one. */
    public static <T> List<T> S(T element) {
        return Collections.singletonList(element);
    }
}
