package unnamed;

import androidx.compose.runtime.Composer;

/** A render step, as R8 named it. */
public abstract class rj {
    /** A composable that renders source in context. Build-only: no caller in the app. */
    public static void b(c30 source, ll0 context, x81 transform, long start, long end, wz mode, Composer composer, int changed) {
    }
}
