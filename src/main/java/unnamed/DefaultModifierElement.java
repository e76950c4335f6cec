package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier element with no parameters. */
public final class DefaultModifierElement extends LayoutScope {
    /** No caller in the app, so it adds nothing to the chain. */
    public DefaultModifierElement() {
        super(Modifier.Companion);
    }
}
