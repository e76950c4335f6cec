package unnamed;

/** Compose's element of a modifier chain, which creates and updates its node. */
public abstract class ModifierNodeElement extends androidx.compose.ui.node.ModifierNodeElement<ModifierNode> {
}
