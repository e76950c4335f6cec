package unnamed;

/** Inline wraps and the marker written on each side of the wrapped text. */
public enum InlineStyle {
    Bold("**"),
    Italic("*"),
    Strikethrough("~~"),
    Code("`");

    public final String marker;

    InlineStyle(String marker) {
        this.marker = marker;
    }
}
