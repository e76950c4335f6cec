/*
 * Holds Compose's top-start alignment and ComposeUiNode's four node setters, read once when the
 * class loads, so Java callers can pass them on as plain Function2 values.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** Compose's top-start alignment and the setters of a layout node's fields. */
public abstract class NodeFields {
    public static final Alignment origin = Alignment.Companion.getTopStart();
    /**
     * Each setter takes the node first and the new value second.
     */
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
