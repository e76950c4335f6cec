package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a full channel or shared flow does with one more element: kotlinx's {@link BufferOverflow}. */
public enum OverflowStrategy {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST);

    public final BufferOverflow overflow;

    OverflowStrategy(BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
