package unnamed;

/** Compose's change-flag helpers, as R8 named them. */
public abstract class qk {
    /** The changed flags a restarted composable passes on. */
    public static int V(int flags) {
        return KeyUtils.updateChangedFlags(flags);
    }
}
