package unnamed;

import androidx.compose.ui.Modifier;

/** The owner of a modifier node (c), as R8 named it. */
public class b10 {
    public Modifier.Node c;
}
