package unnamed;

/**
 * Styles are created once at class initialization, so every reader gets the same instances.
 */
public abstract class TextStyleDefaults {
    public static final rl primaryStyle;
    public static final rl secondaryStyle;
    public static final rl tertiaryStyle;

    static {
        new rl(-39202156, TextStyleKind.EXTRA, false);
        TextStyleKind textStyleKind = TextStyleKind.PRIMARY;
        primaryStyle = new rl(1582488484, textStyleKind, false);
        secondaryStyle = new rl(414328099, TextStyleKind.SECONDARY, false);
        tertiaryStyle = new rl(-1514016380, TextStyleKind.TERTIARY, false);
    }
}
