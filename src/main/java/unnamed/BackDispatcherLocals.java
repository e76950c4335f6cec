package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class BackDispatcherLocals {
    /** A back dispatcher owner given to part of the composition; none is given, so the view tree's is used. */
    public static final ProvidableCompositionLocal<BackDispatcherOwner> OWNER = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
