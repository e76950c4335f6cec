package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Kotlin's {@code Regex}, as Java calls it. */
public final class Regex {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** {@code regex.find(input)}: the first match in input, or null. */
    public static MatchResult find(Regex regex, CharSequence input) {
        Matcher matcher = regex.nativePattern.matcher(input);
        return matcher.find() ? new MatchResult(matcher) : null;
    }
}
