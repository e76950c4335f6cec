package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's change-flag helpers, as R8 named them. */
public abstract class qk {
    /** The changed flags a restarted composable passes on. */
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
