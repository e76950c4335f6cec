/*
 * Drives the editor through AppScreen from a fresh main screen and checks both the screen and the
 * markdown files under filesDir/notes. It covers three cases: a new note whose final text is blank
 * leaves no file, an edited note is rewritten under its own name, and each formatting button
 * changes text and selection as MarkdownEditor computes. Screens are closed after each test.
 */
package com.bridavo.scribe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import unnamed.EditorValue;
import unnamed.InlineStyle;
import unnamed.LineStyle;
import unnamed.MarkdownEditor;

/** The editor's jobs from the app's start: a new note, an edit, formatting. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // This runs even when a test fails, so the next test starts with no screen open.
        AppScreen.closeAll();
    }

    private File[] notes() {
        File[] files = new File(context.getFilesDir(), "notes").listFiles();
        // listFiles returns null while the notes folder does not exist yet, and that counts as no
        // notes.
        return files == null ? new File[0] : files;
    }

    @Test
    public void newNoteTypedIsKeptAndABlankOneIsNot() throws Exception {
        AppScreen screen = new AppScreen(new Intent(Intent.ACTION_MAIN));
        screen.click("New note");
        screen.type("x");
        // Only the last typed text counts, so whitespace alone must leave no file and the
        // empty-list message must still show.
        screen.type("  ");
        screen.click("Back");
        assertEquals(0, notes().length);
        assertTrue(screen.texts().contains("No notes yet"));

        screen.click("New note");
        screen.type("Shopping\nbread");
        // Only the second edit may reach the file. Its first line becomes the list title and the
        // second line shows as its own text.
        screen.type("Shopping\nbread and jam");
        screen.click("Back");
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Shopping") && texts.contains("bread and jam"));
        assertEquals(1, notes().length);
        // The name is a run of digits and lowercase letters, a dash, two to four more of them,
        // then .md.
        assertTrue(notes()[0].getName().matches("[0-9a-z]+-[0-9a-z]{2,4}\\.md"));
        assertEquals("Shopping\nbread and jam", new String(Files.readAllBytes(notes()[0].toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void editingANoteWritesItsFileAndTheList() throws Exception {
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaaa-01", "Old title\nbody");
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaab-02", "Other\ntext");
        AppScreen screen = new AppScreen(new Intent(Intent.ACTION_MAIN));
        screen.click("Old title");
        assertEquals("Old title\nbody", screen.fieldValue().text);
        screen.type("New title\nbody");
        screen.click("Back");
        List<String> texts = screen.texts();
        assertFalse(texts.toString(), texts.contains("Old title"));
        // The list is rebuilt from the saved text: the old first line is gone and the new title
        // comes before Other.
        assertTrue(texts.toString(), texts.indexOf("New title") >= 0 && texts.indexOf("New title") < texts.indexOf("Other"));
        // The file keeps the name m1aaaaaa-01.md, so an edit rewrites the note in place rather
        // than making a new one.
        assertEquals("New title\nbody", new String(Files.readAllBytes(new File(context.getFilesDir(), "notes/m1aaaaaa-01.md").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void formattingActionsChangeTextAndSelectionAsTheEditorSays() throws Exception {
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaaa-01", "word");
        AppScreen screen = new AppScreen(new Intent(Intent.ACTION_MAIN));
        screen.click("word");
        // All four letters are selected, so the first wrap covers the whole word.
        screen.select(0, 4);
        EditorValue expected = new EditorValue(0, 4, "word");
        // Each expected value is built from the previous one with the editor's own functions, so
        // this checks that the buttons apply them. Buttons are found by using the enum constant
        // names as labels.
        for (InlineStyle style : InlineStyle.values()) {
            expected = MarkdownEditor.toggleWrap(expected, style);
            screen.click(style.name());
            assertValue(expected, screen.fieldValue());
        }
        for (LineStyle style : LineStyle.values()) {
            expected = MarkdownEditor.toggleList(expected, style);
            screen.click(style.name());
            assertValue(expected, screen.fieldValue());
        }
        // This pins the combined result of every inline style and every line style, so a change to
        // either enum or to MarkdownEditor shows up here.
        assertEquals("- [ ] ***~~`word`~~***", expected.text);
        screen.click("Back");
        // After Back, the file holds exactly the formatted text, markup included.
        assertEquals(expected.text, new String(Files.readAllBytes(new File(context.getFilesDir(), "notes/m1aaaaaa-01.md").toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Both selection ends are compared as well as the text, so the right text with a moved cursor
     * still fails.
     */
    private static void assertValue(EditorValue expected, EditorValue shown) {
        assertEquals(expected.text, shown.text);
        assertEquals(expected.selectionStart, shown.selectionStart);
        assertEquals(expected.selectionEnd, shown.selectionEnd);
    }
}
