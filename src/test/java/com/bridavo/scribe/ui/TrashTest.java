/*
 * Walks the trash flow through the UI: notes written to disk are moved to the trash by long-press,
 * the trash is opened through the More menu, and notes are then restored, deleted one at a time
 * and emptied. After each step the test checks the screen texts, the files under notes/ and
 * trash/, and the trashed_<name> keys in the scribe preferences. Midway it restarts the screen to
 * check that the list and the trash are rebuilt from that state.
 */
package com.bridavo.scribe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The trash screen from the app's start: restore, delete for good, empty after a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class TrashTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("scribe", Context.MODE_PRIVATE);

    @After
    public void close() {
        AppScreen.closeAll();
    }

    /**
     * The long-press must come first; "Move to trash" is then clicked on what it shows, so the
     * title must be visible on the current screen.
     */
    private void trash(AppScreen screen, String title) {
        screen.longClick(title);
        screen.click("Move to trash");
    }

    private void openTrash(AppScreen screen) {
        screen.click("More");
        screen.click("Trash");
    }

    @Test
    public void trashedNotesAreRestoredDeletedAndEmptied() throws Exception {
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaaa-01", "Alpha\none");
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaab-02", "Beta\ntwo");
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaac-03", "Gamma\nthree");
        AppScreen screen = new AppScreen(new Intent(Intent.ACTION_MAIN));
        trash(screen, "Alpha");
        openTrash(screen);
        assertTrue(screen.texts().contains("Alpha"));
        // With one note in the trash, a single Restore empties it.
        screen.click("Restore");
        assertTrue(screen.texts().contains("The trash is empty"));
        screen.click("Back");
        assertTrue(screen.texts().contains("Alpha"));
        assertTrue(new File(context.getFilesDir(), "notes/m1aaaaaa-01.md").exists());
        assertFalse(prefs.contains("trashed_m1aaaaaa-01"));

        trash(screen, "Beta");
        trash(screen, "Gamma");
        openTrash(screen);
        // With two entries the screen shows two Delete buttons and the click takes one of them, so
        // the test works out below which note stayed instead of assuming an order.
        screen.click("Delete");
        List<String> texts = screen.texts();
        assertEquals(texts.toString(), 1, (texts.contains("Beta") ? 1 : 0) + (texts.contains("Gamma") ? 1 : 0));
        // kept and deleted are the file names of the surviving and the removed entry. For example,
        // if Beta is still listed, kept is m1aaaaab-02 and deleted is m1aaaaac-03.
        String kept = texts.contains("Beta") ? "m1aaaaab-02" : "m1aaaaac-03";
        String deleted = texts.contains("Beta") ? "m1aaaaac-03" : "m1aaaaab-02";
        assertFalse(new File(context.getFilesDir(), "trash/" + deleted + ".md").exists());
        assertFalse(prefs.contains("trashed_" + deleted));

        // The list and the trash agree after a restart.
        AppScreen.closeAll();
        screen = new AppScreen(new Intent(Intent.ACTION_MAIN));
        texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Alpha") && !texts.contains("Beta") && !texts.contains("Gamma"));
        openTrash(screen);
        texts = screen.texts();
        assertTrue(texts.toString(), texts.contains(kept.equals("m1aaaaab-02") ? "Beta" : "Gamma"));

        // Empty trash first asks this question; nothing is removed until Delete is pressed in the
        // dialog.
        screen.click("Empty trash");
        assertTrue(screen.texts().contains("Delete every note in the trash for good?"));
        screen.click("Cancel");
        assertTrue(new File(context.getFilesDir(), "trash/" + kept + ".md").exists());
        screen.click("Empty trash");
        // Delete here confirms the dialog and removes the remaining file and its trashed_ key.
        screen.click("Delete");
        assertTrue(screen.texts().contains("The trash is empty"));
        assertFalse(new File(context.getFilesDir(), "trash/" + kept + ".md").exists());
        assertFalse(prefs.contains("trashed_" + kept));
    }
}
