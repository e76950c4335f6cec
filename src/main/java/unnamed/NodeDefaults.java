package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose's companion of layout nodes. */
public abstract class NodeDefaults {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
}
