package unnamed;

import java.util.List;
import java.util.regex.Matcher;

/** One match of a Regex, read through its matcher. */
public final class MatchResult {
    public final Matcher matcher;

    public MatchResult(Matcher matcher) {
        this.matcher = matcher;
    }

    /** The matched span, e.g. 0..2 for "## " at the start. */
    public IntRange getRange() {
        return Ranges.until(matcher.start(), matcher.end());
    }

    /** The groups, group 0 being the whole match; a group that did not take part is null. */
    public MatchList getGroups() {
        return new MatchList(0, this);
    }

    /** The groups' texts, with "" for a group that did not take part. */
    public List<String> getGroupValues() {
        return new MatchGroupValues(getGroups());
    }
}
