package unnamed;

import androidx.compose.ui.Modifier;

/** A kind of modifier node, as R8 named it; the lines only cast to it. */
public abstract class i10 extends Modifier.Node {
}
