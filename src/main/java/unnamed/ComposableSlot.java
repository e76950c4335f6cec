package unnamed;

/** A composable lambda made once and kept in a static field: the same thing as {@link rl}. */
public final class ComposableSlot extends rl {
    public ComposableSlot(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
