package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier element with no parameters, appended to a chain. */
public final class AppendedElement extends LayoutScope {
    /** No caller in the app, so it adds nothing to the chain. */
    public AppendedElement() {
        super(Modifier.Companion);
    }
}
