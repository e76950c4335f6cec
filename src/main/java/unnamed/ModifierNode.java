package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's node of a modifier chain. */
public abstract class ModifierNode extends Modifier.Node {
}
