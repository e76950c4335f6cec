package unnamed;

/** Turns composed modifiers into plain ones for a node. */
public abstract class Modifier {
    /** No caller in the app, so it gives no modifier. */
    public static LayoutScope materialize(ComposerImpl composer, LayoutScope modifier) {
        return null;
    }
}
