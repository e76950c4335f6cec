/*
 * Checks MarkdownEditor's two toggles against the text and selection before and after. toggleWrap
 * adds or removes an inline marker pair around the trimmed selection or at a caret, and tells '*'
 * from '**' by run length. toggleList adds, replaces or removes line prefixes on every touched
 * line, numbers lists, steps headings and moves the selection by the prefix changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MarkdownEditorTest {
    private static String wrap(String text, int start, int end, InlineStyle style) {
        return show(MarkdownEditor.toggleWrap(new EditorValue(start, end, text), style));
    }

    private static String list(String text, int start, int end, LineStyle style) {
        return show(MarkdownEditor.toggleList(new EditorValue(start, end, text), style));
    }

    /**
     * Prints the text, a bar, then the selection start and end, so one string checks all three.
     */
    private static String show(EditorValue v) {
        return v.text + "|" + v.selectionStart + "," + v.selectionEnd;
    }

    @Test
    public void toggleWrapWrapsAndUnwraps() {
        // The selection is trimmed and a backward one counts as forward.
        assertEquals("a **hi** b|4,6", wrap("a hi b", 5, 1, InlineStyle.Bold));
        // Markers just outside the selection are removed, and the selection shifts left by 2.
        assertEquals("xhiy|1,3", wrap("x**hi**y", 3, 5, InlineStyle.Bold));
        assertEquals("a hi b|2,4", wrap("a **hi** b", 2, 8, InlineStyle.Bold));
        // Strikethrough wraps in '~~': 'b' at 1–2 becomes 'a~~b~~' with the selection on 'b' at
        // 3–4.
        assertEquals("a~~b~~|3,4", wrap("ab", 1, 2, InlineStyle.Strikethrough));
        assertEquals("hi|0,2", wrap("`hi`", 1, 3, InlineStyle.Code));
    }

    @Test
    public void toggleWrapAtCaret() {
        // A caret gets an empty pair and sits between its halves, at 1 + 2.
        assertEquals("a****b|3,3", wrap("ab", 1, 1, InlineStyle.Bold));
        assertEquals("ab|1,1", wrap("a****b", 3, 3, InlineStyle.Bold));
        // A '*' on each side of the caret is an empty italic pair, and it is removed.
        assertEquals("ab|1,1", wrap("a**b", 2, 2, InlineStyle.Italic));
        // Whitespace alone collapses to a caret.
        assertEquals("a**** b|3,3", wrap("a b", 1, 2, InlineStyle.Bold));
    }

    @Test
    public void toggleWrapTellsBoldFromItalic() {
        assertEquals("***hi***|3,5", wrap("**hi**", 2, 4, InlineStyle.Italic));
        // When the markers are selected too, the wrap goes outside them: one '*' on each side, and
        // the selection becomes 1–7.
        assertEquals("***hi***|1,7", wrap("**hi**", 0, 6, InlineStyle.Italic));
        assertEquals("hi|0,2", wrap("*hi*", 0, 4, InlineStyle.Italic));
        // Bold takes two of the three stars on each side, leaving italic '*hi*'.
        assertEquals("*hi*|1,3", wrap("***hi***", 3, 5, InlineStyle.Bold));
        assertEquals("**hi**|2,4", wrap("***hi***", 3, 5, InlineStyle.Italic));
        // The shorter run decides.
        assertEquals("*hi|1,3", wrap("**hi*", 2, 4, InlineStyle.Italic));
    }

    @Test
    public void toggleListAppliesRemovesAndReplaces() {
        // Start 0 moves past the new prefix to 2; end 3 grows by both prefixes to 7.
        assertEquals("- a\n- b|2,7", list("a\nb", 0, 3, LineStyle.Bullet));
        assertEquals("a\nb|0,3", list("- a\n- b", 0, 7, LineStyle.Bullet));
        // Mixed lines are all styled; other prefixes are replaced; indentation stays.
        assertEquals("- a\n- b|2,7", list("- a\nb", 0, 5, LineStyle.Bullet));
        assertEquals("- [ ] a\n  - [ ] b|6,17", list("- a\n  1. b", 0, 10, LineStyle.Check));
        // Blank lines stay blank and are not counted, so numbering goes 1, 2, 3, and the result is
        // 15 characters long.
        assertEquals("1. a\n\n2. b\n3. c|3,15", list("a\n\n- b\n> c", 0, 10, LineStyle.Numbered));
        // Only the touched lines change; a selection ending on a newline stops before it.
        assertEquals("x\n- a\nb|4,6", list("x\na\nb", 2, 4, LineStyle.Bullet));
        // Empty text still gets a prefix, with the caret after it.
        assertEquals("- |2,2", list("", 0, 0, LineStyle.Bullet));
    }

    @Test
    public void toggleListStepsHeadings() {
        // Each toggle steps the heading level: none, #, ##, ###, then none again.
        assertEquals("# x|2,2", list("x", 0, 0, LineStyle.Heading));
        assertEquals("## x|3,3", list("# x", 0, 0, LineStyle.Heading));
        assertEquals("### x|4,4", list("## x", 3, 3, LineStyle.Heading));
        assertEquals("x|0,0", list("### x", 4, 4, LineStyle.Heading));
        // The last line decides the level for all.
        assertEquals("### a\n### b|4,11", list("- a\n## b", 0, 8, LineStyle.Heading));
    }

    @Test
    public void toggleListMapsCaret() {
        // '- ' (2 characters) becomes '1. ' (3), so a caret in the content moves from 5 to 6. A
        // caret inside the old prefix lands after the new one, at 3.
        assertEquals("1. abcd|6,6", list("- abcd", 5, 5, LineStyle.Numbered));
        assertEquals("1. abcd|3,3", list("- abcd", 1, 1, LineStyle.Numbered));
        // Removing '- ' moves the caret back by 2, from 5 to 3.
        assertEquals("abcd|3,3", list("- abcd", 5, 5, LineStyle.Bullet));
    }
}
