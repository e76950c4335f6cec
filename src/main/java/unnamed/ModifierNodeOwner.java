package unnamed;

import androidx.compose.ui.Modifier;

/** The owner of a modifier node. */
public class ModifierNodeOwner {
    public Modifier.Node node;
}
