package unnamed;

import java.util.Objects;

/** One group of a match: its text and its span in the input. */
public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    // Equal by value and span, so a group list finds an equal group.
    @Override
    public boolean equals(Object other) {
        return other instanceof MatchGroup && value.equals(((MatchGroup) other).value)
            && range.first == ((MatchGroup) other).range.first && range.last == ((MatchGroup) other).range.last;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, range.first, range.last);
    }
}
