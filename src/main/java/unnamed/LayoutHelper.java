package unnamed;

/** A composable that draws a layout. */
public abstract class LayoutHelper {
    /** No caller in the app. */
    public static void draw(LayoutScope modifier, ModifierState state, StyleSpec style, LayoutData data, SpringSpec content,
            ComposerImpl composer, int changed) {
    }
}
