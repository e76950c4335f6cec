/*
 * Applies one of ComposeUiNode's four setters to a node and a value, picked by a tag fixed at
 * construction. For tag 1 it first unwraps the LocalMap to its CompositionLocalMap.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * A layout node's setter, by tag: 0 the measure policy, 1 the composition locals, 2 the key hash, 3 the
 * modifier.
 */
public final class NodeSetter implements Function2<Object, Object, Object> {
    public final int tag;

    /**
     * The byte argument is not read; only tag is kept.
     */
    public NodeSetter(int tag, byte unused) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
        switch (tag) {
            case 0:
                return nodes.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) value);
            case 1:
                return nodes.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, ((LocalMap) value).map);
            case 2:
                return nodes.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
            // Any tag other than 0, 1 or 2, negatives included, sets the modifier, so value must
            // then be a Compose Modifier or the cast throws.
            default:
                return nodes.getSetModifier().invoke((ComposeUiNode) node, (Modifier) value);
        }
    }
}
