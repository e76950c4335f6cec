package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier element with no parameters, appended to a chain. */
public final class AppendedElement extends LayoutScope {
    /** Build-only: no caller in the app, so it adds nothing to the chain. */
    public AppendedElement() {
        super(Modifier.Companion);
    }
}
