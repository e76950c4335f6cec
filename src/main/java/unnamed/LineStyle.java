package unnamed;

/**
 * Line prefixes toggled by MarkdownEditor.toggleList, whose switch reads these ordinals.
 */
public enum LineStyle {
    Heading,
    Bullet,
    Numbered,
    Check
}
