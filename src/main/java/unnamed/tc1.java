package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions, as the compiled calls name them. */
public abstract class tc1 {
    /** {@code text.repeat(n)}. */
    public static String B(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }
}
