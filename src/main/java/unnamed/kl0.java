package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node, as R8 named it. */
public abstract class kl0 extends Modifier.Node {
}
