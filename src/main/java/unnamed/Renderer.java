package unnamed;

import androidx.compose.runtime.Composer;

/** Renders a block of source in context. */
public abstract class Renderer {
    /** A composable that renders source in context. No caller in the app. */
    public static void render(Renderable source, RenderContext context, RenderTransform transform, long start, long end, BreakMode mode, Composer composer, int changed) {
    }
}
