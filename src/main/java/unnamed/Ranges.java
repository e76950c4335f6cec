package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range builders, as Java calls them. */
public abstract class Ranges {
    /** {@code start until end}: start to end - 1. */
    public static IntRange until(int start, int end) {
        kotlin.ranges.IntRange range = RangesKt.until(start, end);
        return new IntRange(range.getFirst(), range.getLast(), 1);
    }
}
