package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions, as the compiled calls name them. */
public abstract class fj {
    /** {@code list.last()}. */
    public static <T> T D0(List<T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * {@code items.joinToString(separator, prefix, postfix, transform)}; a parameter whose bit is set
     * in defaults (2 prefix, 4 postfix, 32 transform) is left at its default.
     */
    public static String H0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix,
            -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
