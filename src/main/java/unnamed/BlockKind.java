/*
 * Ten kinds of text block, from headings and lists to fences, code, blank lines and paragraphs.
 */
package unnamed;

public enum BlockKind {
    Heading,
    Bullet,
    Numbered,
    Check,
    Quote,
    Rule,
    Fence,
    Code,
    Blank,
    Paragraph
}
