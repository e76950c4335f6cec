package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier element with no parameters. */
public final class DefaultModifierElement extends LayoutScope {
    /** Build-only: no caller in the app, so it adds nothing to the chain. */
    public DefaultModifierElement() {
        super(Modifier.Companion);
    }
}
