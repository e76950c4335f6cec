/*
 * Shared constants for the Java layout code: four node setters told apart by their first argument,
 * and the box and row alignments.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class UiStatics {
    public static final NodeSetter setMeasurePolicy = new NodeSetter(0, (byte) 0);
    public static final NodeSetter setLocalMap = new NodeSetter(1, (byte) 0);
    public static final NodeSetter setKeyHash = new NodeSetter(2, (byte) 0);
    public static final NodeSetter setModifier = new NodeSetter(3, (byte) 0);
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment innerBoxAlignment = Alignment.Companion.getCenterStart();
    /**
     * Centred vertically and wrapped in VerticalAlign, the type rowPolicy takes.
     */
    public static final VerticalAlign rowAlignment = new VerticalAlign(Alignment.Companion.getCenterVertically());
}
