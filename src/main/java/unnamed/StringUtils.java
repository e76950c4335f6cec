package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions, as the compiled calls name them. */
public abstract class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** {@code text.indexOf(c, start)}; defaults (4) leaves ignoreCase false. */
    public static int indexOf(CharSequence text, char c, int start, int defaults) {
        return StringsKt.indexOf(text, c, start, false);
    }
}
