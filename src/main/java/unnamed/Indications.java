package unnamed;

/** Compose's indication modifier. */
public abstract class Indications {
    /** No line reaches the branch that calls it, so it gives no modifier. */
    public static LayoutScope apply(LayoutScope modifier, InteractionTracker interactionSource, IndicationFactory indication) {
        return null;
    }
}
