package unnamed;

import androidx.compose.ui.Modifier;

/** The node a KeyedContextElement updates; the code only casts to it. */
public abstract class KeyedContextNode extends Modifier.Node {
}
