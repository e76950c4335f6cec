package unnamed;

/** The marker of a slot that holds nothing yet. */
public final class EmptySentinel {
}
