/*
 * Checks how MarkdownBlockParser splits text into one block per line and reads each line's prefix.
 * parseBlocks tracks code fences across lines, so lines inside a fence become Code whatever they
 * start with. parseLine and parseLineRange classify a single line by its leading markers,
 * indentation and spacing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class MarkdownBlockParserTest {
    /**
     * Joins the kinds of all blocks with spaces, giving a compact string to compare whole
     * documents.
     */
    private static String kinds(String text) {
        StringBuilder out = new StringBuilder();
        for (Object o : MarkdownBlockParser.parseBlocks(text)) {
            out.append(((MarkdownBlock) o).kind).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void parseBlocksSplitsLinesAndFences() {
        List<?> blocks = MarkdownBlockParser.parseBlocks("# T\n```\n# no\n```\n\npara\n");
        // There are seven lines because the trailing newline adds an empty last line. Offsets run
        // '# T' 0–3, fence 4–7, '# no' 8–12, fence 13–16, blank 17, 'para' 18–22, and the empty
        // line at 23.
        assertEquals(7, blocks.size());
        MarkdownBlock code = (MarkdownBlock) blocks.get(2);
        assertEquals(BlockKind.Code, code.kind);
        assertEquals(2, code.index);
        assertEquals(8, code.prefixStart);
        // end is 12, the newline's offset, so block ranges exclude the line break. contentStart
        // equals prefixStart because a code line keeps its '#'.
        assertEquals(12, code.end);
        assertEquals(8, code.contentStart);
        MarkdownBlock last = (MarkdownBlock) blocks.get(6);
        assertEquals(BlockKind.Blank, last.kind);
        assertEquals(23, last.prefixStart);
        assertEquals(23, last.end);
        assertEquals("Heading Fence Code Fence Blank Paragraph Blank", kinds("# T\n```\n# no\n```\n\npara\n"));
        // An unclosed fence makes the rest code; indented fences count.
        assertEquals("Paragraph Fence Code Code", kinds("a\n  ```js\n- b\n"));
        assertEquals("Blank", kinds(""));
    }

    @Test
    public void parseLineReadsPrefixes() {
        MarkdownBlock b = MarkdownBlockParser.parseLineRange("## Title", 4, 10, 18);
        assertEquals(BlockKind.Heading, b.kind);
        // The third argument is the line's offset in the whole text: 10 plus the 3 characters of
        // '## ' gives 13, and 10 plus the 8 characters of the line gives the 18 passed as the end.
        assertEquals(13, b.contentStart);
        assertEquals(2, b.level);
        assertEquals(BlockKind.Paragraph, MarkdownBlockParser.parseLine("#Title", 0).kind);

        b = MarkdownBlockParser.parseLine("\t - [x] done", 0);
        assertEquals(BlockKind.Check, b.kind);
        assertTrue(b.checked);
        assertEquals(1, b.level);
        // The line is tab, space, '-', space, '[x]', space, so the text 'done' starts at index 8.
        assertEquals(8, b.contentStart);
        assertFalse(MarkdownBlockParser.parseLine("* [ ]", 0).checked);
        assertEquals(BlockKind.Check, MarkdownBlockParser.parseLine("* [ ]", 0).kind);
        // Without a space after the box, '[x]y' stays ordinary bullet text.
        assertEquals(BlockKind.Bullet, MarkdownBlockParser.parseLine("- [x]y", 0).kind);

        b = MarkdownBlockParser.parseLine("  + item", 0);
        assertEquals(BlockKind.Bullet, b.kind);
        assertEquals(1, b.level);
        // Bullets carry no marker, unlike the numbered lines below.
        assertNull(b.marker);

        b = MarkdownBlockParser.parseLine("12) item", 0);
        assertEquals(BlockKind.Numbered, b.kind);
        assertEquals("12)", b.marker);
        assertEquals(4, b.contentStart);

        assertEquals(1, MarkdownBlockParser.parseLine(">quote", 0).contentStart);
        assertEquals(BlockKind.Quote, MarkdownBlockParser.parseLine(">quote", 0).kind);
        assertEquals(BlockKind.Rule, MarkdownBlockParser.parseLine(" * * *", 0).kind);
        // Spaced stars make a rule, while the mixed '-*-' stays text.
        assertEquals(BlockKind.Paragraph, MarkdownBlockParser.parseLine("-*-", 0).kind);
        assertEquals(BlockKind.Blank, MarkdownBlockParser.parseLine(" \t", 0).kind);
    }
}
