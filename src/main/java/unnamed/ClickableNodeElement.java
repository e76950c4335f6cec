/*
 * Stores the seven arguments of a clickable modifier in final fields, exactly as given; the base
 * is built over Modifier.Companion, Compose's empty modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The parameters of a clickable modifier (Compose's ClickableElement). No caller in
 * the app, so it adds nothing to the chain.
 */
public final class ClickableNodeElement extends LayoutScope {
    public final InteractionTracker interactionSource;
    public final IndicationFactory indicationNodeFactory;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final RoleValue role;
    public final Lambda0 onClick;

    /**
     * Nothing is checked or copied: the element keeps references to the same interaction source,
     * indication factory, role and lambda objects as its caller.
     */
    public ClickableNodeElement(InteractionTracker interactionSource, IndicationFactory indicationNodeFactory,
            boolean useLocalIndication, boolean enabled, String onClickLabel, RoleValue role, Lambda0 onClick) {
        super(Modifier.Companion);
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
