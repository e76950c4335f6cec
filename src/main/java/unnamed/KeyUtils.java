package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class KeyUtils {
    /** The changed flags of a recomposition, from those of the first composition. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
