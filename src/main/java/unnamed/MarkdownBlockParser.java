/*
 * Splits text into lines and classifies each line as a markdown block kind. parseBlocks cuts the
 * text at each newline and tracks whether it is inside a code fence. It turns fence lines and the
 * lines between them into Fence and Code blocks, and hands every other line to parseLineRange.
 * parseLineRange tries the patterns in a fixed order, and the first match decides the kind.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MarkdownBlockParser {
    public static final Regex fencePattern = new Regex("^\\s*```");
    /**
     * A heading needs one to six hashes followed by a space or tab. "#Title" and "####### x" both
     * fall through, the latter to Paragraph.
     */
    public static final Regex headingPattern = new Regex("^(#{1,6})[ \\t]+");
    public static final Regex rulePattern = new Regex("^ {0,3}([-*_])([ \\t]*\\1){2,}[ \\t]*$");
    public static final Regex checkPattern = new Regex("^([ \\t]*)[-*+][ \\t]+\\[([ xX])\\](?:[ \\t]+|$)");
    public static final Regex bulletPattern = new Regex("^([ \\t]*)[-*+][ \\t]+");
    public static final Regex numberedPattern = new Regex("^([ \\t]*)(\\d{1,9})([.)])[ \\t]+");
    public static final Regex quotePattern = new Regex("^>[ \\t]?");

    public static final MarkdownBlock parseLine(String line, int index) {
        return parseLineRange(line, index, 0, line.length());
    }

    /**
     * start and end are offsets of the line within the whole text. The content offset is start
     * plus the length of the matched marker. For example, "## Title" at start 10 matches "## "
     * (range 0..2), giving content offset 13 and level 2.
     */
    public static final MarkdownBlock parseLineRange(String line, int index, int start, int end) {
        int tabCount;
        line.getClass();
        MatchResult m = Regex.find(headingPattern, line);
        if (m != null) {
            return new MarkdownBlock(BlockKind.Heading, index, start, end, (start + m.getRange().last) + 1, m.getGroupValues().get(1).length(), false, null, 192);
        } else if (rulePattern.nativePattern.matcher(line).matches()) {
            return new MarkdownBlock(BlockKind.Rule, index, start, end, end, 0, false, null, 224);
        } else {
            // Checkboxes are tested before bullets because "- [x] done" also matches the bullet
            // pattern. Any mark other than a space, such as "x" or "X", counts as checked.
            m = Regex.find(checkPattern, line);
            if (m != null) {
                return new MarkdownBlock(BlockKind.Check, index, start, end, (start + m.getRange().last) + 1, indentWidth(m.getGroupValues().get(1)), !Intrinsics.areEqual(m.getGroupValues().get(2), " "), null, 128);
            }
            m = Regex.find(bulletPattern, line);
            if (m != null) {
                return new MarkdownBlock(BlockKind.Bullet, index, start, end, (start + m.getRange().last) + 1, indentWidth(m.getGroupValues().get(1)), false, null, 192);
            }
            m = Regex.find(numberedPattern, line);
            if (m != null) {
                tabCount = indentWidth(m.getGroupValues().get(1));
                String number = m.getGroupValues().get(2);
                // The marker text keeps the number and its delimiter, so "12) item" stores "12)".
                return new MarkdownBlock(BlockKind.Numbered, index, start, end, (start + m.getRange().last) + 1, tabCount, false, number + m.getGroupValues().get(3), 64);
            }
            m = Regex.find(quotePattern, line);
            if (m != null) {
                return new MarkdownBlock(BlockKind.Quote, index, start, end, (start + m.getRange().last) + 1, 0, false, null, 224);
            }
            if (StringsKt.isBlank(line)) {
                return new MarkdownBlock(BlockKind.Blank, index, start, end, end, 0, false, null, 224);
            }
            // The fallback kind has its content offset at the line start because no marker is
            // stripped.
            return new MarkdownBlock(BlockKind.Paragraph, index, start, end, start, 0, false, null, 224);
        }
    }

    // A tab counts as two columns; every two columns make one indent level.
    public static final int indentWidth(String leading) {
        // Four spaces give level 2, while one tab and one space give three columns and, rounded
        // down, level 1.
        int width = 0;
        for (int i = 0; i < leading.length(); i++) {
            width += leading.charAt(i) == '\t' ? 2 : 1;
        }
        return width / 2;
    }

    public static final ArrayList parseBlocks(String text) {
        MarkdownBlock markdownBlock;
        text.getClass();
        ArrayList result = new ArrayList();
        int index = 0;
        boolean inFence = false;
        int lineStart = 0;
        while (true) {
            // Using <= rather than < lets the empty text after a final newline become its own
            // Blank block. An empty input yields one Blank block, and "a\n" yields Paragraph then
            // Blank.
            if (lineStart <= text.length()) {
                int eol = StringsKt.indexOf(text, '\n', lineStart, false);
                int lineEnd = eol < 0 ? text.length() : eol;
                String line = text.substring(lineStart, lineEnd);
                // find() with the anchored pattern only needs optional whitespace and three
                // backticks at the line start. A line such as "```java" opens or closes a fence,
                // and an unclosed fence turns every remaining line into Code.
                if (fencePattern.nativePattern.matcher(line).find()) {
                    inFence = !inFence;
                    markdownBlock = new MarkdownBlock(BlockKind.Fence, index, lineStart, lineEnd, lineEnd, 0, false, null, 224);
                } else if (inFence) {
                    markdownBlock = new MarkdownBlock(BlockKind.Code, index, lineStart, lineEnd, lineStart, 0, false, null, 224);
                } else {
                    markdownBlock = parseLineRange(line, index, lineStart, lineEnd);
                }
                result.add(markdownBlock);
                // index counts lines from zero, including fence, code and blank lines.
                index++;
                if (eol >= 0) {
                    lineStart = eol + 1;
                } else {
                    return result;
                }
            } else {
                return result;
            }
        }
    }
}
