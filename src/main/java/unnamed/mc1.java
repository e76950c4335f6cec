package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's string functions, as the compiled calls name them. */
public abstract class mc1 {
    /** {@code text.removeRange(start, end)}. */
    public static CharSequence R(CharSequence text, int start, int end) {
        return StringsKt.removeRange(text, start, end);
    }

    /** {@code text.lastIndexOf(c, start)}; defaults (4) leaves ignoreCase false. */
    public static int M(CharSequence text, char c, int start, int defaults) {
        return StringsKt.lastIndexOf(text, c, start, false);
    }

    /** {@code text.indexOf(c, start)}; defaults (4) leaves ignoreCase false. */
    public static int H(CharSequence text, char c, int start, int defaults) {
        return StringsKt.indexOf(text, c, start, false);
    }

    /** {@code text.split(*delimiters)}: every piece, empty ones included. */
    public static List<String> S(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** {@code text.trimStart()}. */
    public static CharSequence Z(CharSequence text) {
        return StringsKt.trimStart(text);
    }
}
