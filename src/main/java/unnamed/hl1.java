package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's char functions, as the compiled calls name them. */
public abstract class hl1 {
    /** {@code c.isWhitespace()}. */
    public static boolean y(char c) {
        return CharsKt.isWhitespace(c);
    }
}
