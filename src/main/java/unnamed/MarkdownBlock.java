package unnamed;

/**
 * One classified line: its kind, its index among the lines, and offsets into the whole text. The
 * prefix (marker and indentation) runs from prefixStart to contentStart.
 */
public final class MarkdownBlock {
    public final BlockKind kind;
    public final int index;
    public final int prefixStart;
    public final int end;
    public final int contentStart;
    // Heading level, or indent level for lists.
    public final int level;
    public final boolean checked;
    // A numbered item's marker text, e.g. "3.".
    public final String marker;

    /**
     * defaults is Kotlin's mask of the parameters left at their defaults (level 0, checked
     * false, marker null); the callers pass those defaults themselves, so it changes nothing.
     */
    public MarkdownBlock(BlockKind kind, int index, int prefixStart, int end, int contentStart, int level, boolean checked, String marker, int defaults) {
        this.kind = kind;
        this.index = index;
        this.prefixStart = prefixStart;
        this.end = end;
        this.contentStart = contentStart;
        this.level = level;
        this.checked = checked;
        this.marker = marker;
    }
}
