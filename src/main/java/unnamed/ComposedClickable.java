package unnamed;

/** The parameters of a clickable modifier composed on demand (Compose's composed clickable). */
public final class ComposedClickable {
    public final IndicationFactory indication;
    public final boolean enabled;
    public final RoleValue role;
    public final Lambda0 onClick;

    public ComposedClickable(IndicationFactory indication, boolean enabled, RoleValue role, Lambda0 onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
