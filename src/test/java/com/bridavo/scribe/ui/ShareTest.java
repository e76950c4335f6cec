/*
 * Drives the app through AppScreen under Robolectric, using launch intents and newIntent
 * deliveries, then checks both the editor field and the single file written under the notes
 * directory. A SEND with text at launch and a VIEW of a content URI each yield one note whose file
 * holds exactly the incoming text. A SEND without text and a VIEW of a URI with no registered
 * stream leave the notes directory empty or absent. AppScreen.closeAll runs after each test.
 */
package com.bridavo.scribe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Share and open in: a SEND at launch and a VIEW sent to the running app each become a note that opens. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        AppScreen.closeAll();
    }

    /**
     * Fails unless the notes directory holds exactly one file, then returns that file decoded as
     * UTF-8, so each test can compare the saved text character for character.
     */
    private String onlyNote() throws Exception {
        File[] files = new File(context.getFilesDir(), "notes").listFiles();
        assertEquals(1, files.length);
        return new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void sharedTextAtLaunchBecomesANote() throws Exception {
        AppScreen screen = new AppScreen(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared\nfrom a friend"));
        assertEquals("Shared\nfrom a friend", screen.fieldValue().text);
        assertEquals("Shared\nfrom a friend", onlyNote());
        // After Back, the list must show the note's first line on its own, "Shared", rather than
        // the whole text.
        screen.click("Back");
        assertTrue(screen.texts().contains("Shared"));
    }

    @Test
    public void openedDocumentBecomesANote() throws Exception {
        AppScreen screen = new AppScreen(new Intent(Intent.ACTION_MAIN));
        Uri document = Uri.parse("content://com.example.files/plan.md");
        // The stream is registered on the context's content resolver before the VIEW arrives, so
        // reading this URI yields these bytes.
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(document, new ByteArrayInputStream("# Plan\nstep one".getBytes(StandardCharsets.UTF_8)));
        screen.controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(document, "text/markdown"));
        screen.idle();
        assertEquals("# Plan\nstep one", screen.fieldValue().text);
        assertEquals("# Plan\nstep one", onlyNote());
    }

    @Test
    public void emptyShareOrUnreadableDocumentLeavesTheNotes() throws Exception {
        AppScreen screen = new AppScreen(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        // Nothing is registered for this URI. Together with the text-less SEND above, neither of
        // the two intents may create a note.
        screen.controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://com.example.files/gone.md"), "text/markdown"));
        screen.idle();
        assertTrue(screen.texts().contains("No notes yet"));
        String[] names = new File(context.getFilesDir(), "notes").list();
        // File.list returns null when the directory was never created, so both an absent and an
        // empty notes directory pass.
        assertTrue(names == null || names.length == 0);
    }
}
