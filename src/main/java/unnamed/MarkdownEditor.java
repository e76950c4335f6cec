package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Helpers for Markdown formatting: toggling inline wraps and line prefixes, computing the resulting
 * text and selection.
 */
public abstract class MarkdownEditor {

    // Leading markdown constructs line-based list toggling strips and skips: headings, blockquotes,
    // bullets, checkboxes, and numbered items. A checkbox must be followed by whitespace or the end
    // of the line.
    public static final Regex LIST_PREFIX = new Regex("^(#{1,6}[ \\t]+|[ \\t]*[-*+][ \\t]+\\[[ xX]\\](?:[ \\t]+|$)|[ \\t]*[-*+][ \\t]+|[ \\t]*\\d{1,9}[.)][ \\t]+|>[ \\t]?)");

    // Leading indentation carried alongside a list prefix.
    public static final Regex INDENT_PATTERN = new Regex("^[ \\t]*");

    /**
     * Toggle wrapping the selection, trimmed of surrounding whitespace, in {@code style}'s marker.
     * A selection that is already wrapped is unwrapped; an empty caret with nothing to unwrap inserts
     * an empty wrapped pair with the caret between the markers.
     */
    public static EditorValue toggleWrap(EditorValue v, InlineStyle style) {
        int m = style.marker.length();
        String text = v.text;
        int start = v.selectionStart, end = v.selectionEnd;
        // Sorting the ends lets a backward selection behave like a forward one.
        int s = Math.min(start, end), e = Math.max(start, end);

        // Trim whitespace off both ends of the selection so the markers touch the wrapped text. An
        // empty caret (or adjacent ends) is handled by the insert path below.
        while (e > s && CharsKt.isWhitespace(text.charAt(e - 1))) e--;
        while (s < e && CharsKt.isWhitespace(text.charAt(s))) s++;

        if (s == e) {
            if (isWrapped(text, s, e, style)) {
                // The trailing marker is removed first so the leading marker's indices are still
                // valid. Bold caret at 3 in "a****b" gives "ab" with the caret at 1.
                String newText = StringsKt.removeRange(text, e, e + m).toString();
                newText = StringsKt.removeRange(newText, s - m, s).toString();
                return new EditorValue(s - m, s - m, newText);
            }
            // Bold caret at 1 in "ab" gives "a****b" with the caret at 3.
            String newText = text.substring(0, s) + style.marker + style.marker + text.substring(s);
            return new EditorValue(s + m, s + m, newText);
        }

        // Markers just outside the selection are removed and the selection shifts left by m. Bold
        // on "hi" in "x**hi**y" (3 to 5) gives "xhiy", 1 to 3.
        if (isWrapped(text, s, e, style)) {
            String mdtext = text.substring(0, s - m) + text.substring(s, e) + text.substring(e + m);
            return new EditorValue(s - m, e - m, mdtext);
        }

        String middle = text.substring(s, e);
        // Markers inside the selection are stripped. Bold on 2 to 8 of "a **hi** b" gives "a hi
        // b", 2 to 4.
        boolean unwrap = middle.length() >= m * 2 && middle.startsWith(style.marker) && middle.endsWith(style.marker);
        // A selected "**hi**" has a run of two, so italic wraps it into "***hi***" rather than
        // stripping half of a bold pair.
        if (unwrap && style == InlineStyle.Italic) {
            // Italic unwraps only a leading run of one or three asterisks.
            int run = 0;
            while (run < middle.length() && middle.charAt(run) == '*') run++;
            unwrap = run == 1 || run == 3;
        }
        if (unwrap) {
            String untext = text.substring(0, s) + middle.substring(m, middle.length() - m) + text.substring(e);
            return new EditorValue(s, e - m * 2, untext);
        }

        String newText = text.substring(0, s) + style.marker + middle + style.marker + text.substring(e);
        // Both ends move by m so the selection stays on the same text.
        return new EditorValue(s + m, e + m, newText);
    }

    /**
     * Whether the span `[s, e)` sits inside `style`'s marker. Bold and italic are read by the
     * contiguous `*` run on each side rather than by the marker text, so the tail of a bold `**` is
     * not taken for an italic marker.
     */
    public static boolean isWrapped(String text, int s, int e, InlineStyle style) {
        int m = style.marker.length();
        if (style == InlineStyle.Bold || style == InlineStyle.Italic) {
            int before = 0, after = 0;
            // The bounds checks let s or e fall outside the text without throwing.
            for (int i = s - 1; i >= 0 && i < text.length() && text.charAt(i) == '*'; i--) before++;
            for (int i = e; i >= 0 && i < text.length() && text.charAt(i) == '*'; i++) after++;
            // The shorter side decides: "**hi*" gives a run of 1; "***hi***" counts as both bold
            // and italic.
            int run = Math.min(before, after);
            // Bold needs at least two asterisks on each side; italic needs one, or three for bold italic.
            return style == InlineStyle.Bold ? run >= 2 : run == 1 || run == 3;
        }
        // Plain markers must fit inside the text on both sides before the region compare.
        return s >= m && e + m <= text.length()
            && text.regionMatches(s - m, style.marker, 0, m)
            && text.regionMatches(e, style.marker, 0, m);
    }

    /**
     * Toggle a line prefix {@code style} (heading, bullet, numbered, check) on every line the
     * selection touches: when every targeted line already carries it, the prefix is removed;
     * otherwise existing prefixes are replaced. Headings step through levels 1 to 3 and then off.
     */
    public static EditorValue toggleList(EditorValue v, LineStyle style) {
        String text = v.text;
        int start = v.selectionStart, end = v.selectionEnd;
        int ls = StringsKt.lastIndexOf(text, '\n', Math.min(start, end) - 1, false) + 1;
        int selEnd = Math.max(start, end);
        // A selection that ends right after a newline (e.g. dragging across whole lines, including
        // their trailing newline) should toggle those lines, not spill onto the next, empty line.
        if (start != end && selEnd > ls && text.charAt(selEnd - 1) == '\n') {
            selEnd--;
        }
        int le = StringsKt.indexOf(text, '\n', selEnd, false);
        // With no newline after the selection, the region runs to the end of the text.
        if (le < 0) le = text.length();

        List<String> lines = StringsKt.split(text.substring(ls, le), new char[]{'\n'}, false, 0);
        List<MarkdownBlock> parsed = new ArrayList<>();
        {
            int i = 0;
            for (String line : lines) {
                parsed.add(MarkdownBlockParser.parseLine(line, i++));
            }
        }
        // Skip blank lines whenever the selection spans more than one line.
        int skipBlank = lines.size() > 1 ? 1 : 0;
        List<MarkdownBlock> targeted = new ArrayList<>();
        for (MarkdownBlock l : parsed) {
            if (skipBlank != 0 && l.kind == BlockKind.Blank) continue;
            targeted.add(l);
        }
        int header_num;
        if (style == LineStyle.Heading) {
            // The level comes from the last parsed line, blank ones included. "## x" becomes level
            // 3; "### x" gives 0, so the prefix is only removed.
            MarkdownBlock last = CollectionsKt.last(parsed);
            if (last.kind != BlockKind.Heading) {
                header_num = 1;
            } else {
                int lvl = last.level + 1;
                header_num = lvl > 3 ? 0 : lvl;
            }
        } else {
            header_num = 0;
        }
        int alreadyStyled;
        label:
        {
            // With no targeted lines, for example only blanks across several lines, the style is
            // applied rather than removed.
            if (!targeted.isEmpty()) {
                for (MarkdownBlock k : targeted) {
                    boolean ok;
                    // Matches on declaration order, so reordering LineStyle changes which kind
                    // each style checks. Ordinal 0 is never already styled.
                    switch (style.ordinal()) {
                        case 0:
                            ok = false;
                            break;
                        case 1:
                            ok = k.kind == BlockKind.Bullet;
                            break;
                        case 2:
                            ok = k.kind == BlockKind.Numbered;
                            break;
                        case 3:
                            ok = k.kind == BlockKind.Check;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (!ok) {
                        alreadyStyled = 0;
                        break label;
                    }
                }
                alreadyStyled = 1;
            } else {
                alreadyStyled = 0;
            }
        }
        ArrayList<String> relines = new ArrayList<>(lines.size());
        {
            int i = 0;
            // Only rewritten lines take numbers, so "a\n\nb" becomes "1. a\n\n2. b"; numbering
            // restarts at 1 each call.
            int seq = 1;
            for (String e : lines) {
                if (skipBlank == 0 || parsed.get(i).kind != BlockKind.Blank) {
                    // Headings drop indentation; lists keep it.
                    String indent = style == LineStyle.Heading ? "" : Regex.find(INDENT_PATTERN, e).matcher.group();
                    // The old prefix is always stripped first, so switching between styles
                    // replaces a prefix rather than stacking one.
                    e = LIST_PREFIX.nativePattern.matcher(e).replaceFirst("");
                    if (style != LineStyle.Heading) {
                        e = StringsKt.trimStart(e).toString();
                    }
                    if (style == LineStyle.Heading) {
                        if (header_num != 0) {
                            e = StringsKt.repeat("#", header_num) + " " + e;
                        }
                    } else if (alreadyStyled != 0) {
                        // Every targeted line already carries this style: remove the prefix (toggle off).
                        e = indent + e;
                    } else if (style == LineStyle.Bullet) {
                        e = indent + "- " + e;
                    } else if (style != LineStyle.Check) {
                        e = indent + seq + ". " + e;
                        seq++;
                    } else {
                        e = indent + "- [ ] " + e;
                    }
                }
                relines.add(e);
                i++;
            }
        }
        // Only [ls, le) is replaced; text outside the touched lines is unchanged.
        String newText = text.substring(0, ls) + String.join("\n", relines) + text.substring(le);
        int delta = newText.length() - text.length();
        // A collapsed caret lands relative to the changed prefix of its line; a selection keeps that
        // start and moves its end by the change in length, kept inside the region.
        int sw = oldCursorToNew(ls, lines, relines, Math.min(start, end));
        if (start == end) {
            return new EditorValue(sw, sw, newText);
        }
        // Selecting all of "a\nb" (0 to 3) as bullets adds 4 characters, so the end moves to 7.
        return new EditorValue(sw, RangesKt.coerceIn(Math.max(start, end) + delta, ls, newText.length()), newText);
    }

    /**
     * Map a caret in the first line of the region to the rewritten text: past the old prefix it keeps
     * its distance from the prefix's end, inside the old prefix it lands just after the new prefix.
     */
    public static final int oldCursorToNew(int regionStart, List<String> oldLines, ArrayList<String> newLines, int abs) {
        // Reads only the first line, so abs must lie in it; toggleList passes the selection's
        // lower end.
        MarkdownBlock oldBlock = MarkdownBlockParser.parseLine(oldLines.get(0), 0);
        int oldPrefix = oldBlock.contentStart - oldBlock.prefixStart;
        String newLine = newLines.get(0);
        MarkdownBlock newBlock = MarkdownBlockParser.parseLineRange(newLine, 0, 0, newLine.length());
        int newPrefix = newBlock.contentStart - newBlock.prefixStart;
        int inLine = abs - regionStart;
        // Old prefix 2, new prefix 3: a caret 5 into the line lands at 6, and a caret at 1 or 2
        // lands at 3.
        return regionStart + (inLine > oldPrefix ? newPrefix + (inLine - oldPrefix) : newPrefix);
    }

}
