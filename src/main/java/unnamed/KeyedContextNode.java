package unnamed;

import androidx.compose.ui.Modifier;

/** The node a KeyedContextElement updates; the lines only cast to it. */
public abstract class KeyedContextNode extends Modifier.Node {
}
