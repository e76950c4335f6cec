package unnamed;

/** What {@link UiComposer#rememberedValue()} gives for a slot that holds nothing yet. */
public final class Remembered {
    public static final EmptySentinel EMPTY = new EmptySentinel();
}
