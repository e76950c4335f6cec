/*
 * Robolectric tests of the note list. Each one starts from four notes written as files before
 * launch: Bread, Milk, Apples and Zebra, tagged #food, #farm and #zoo. The tests search, filter by
 * tag, sort, restart and use the long-press menu. They check the shown texts, highlight ranges,
 * the vibrator, the share intent and the trash folder.
 */
package com.bridavo.scribe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.List;

/** The list's jobs from the app's start: search, tags, sort and the note menu. */
@RunWith(RobolectricTestRunner.class)
public class NoteListTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AppScreen start() throws Exception {
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaaa-01", "Bread\nbuy milk and eggs #food");
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaab-02", "Milk\nfrom the farm #food #farm");
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaac-03", "Apples\nred ones #farm #food");
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaad-04", "Zebra\nstripes #zoo");
        return new AppScreen(new Intent(Intent.ACTION_MAIN));
    }

    @After
    public void close() {
        AppScreen.closeAll();
    }

    /**
     * Each name must be on screen and before the next one. indexOf takes the first match, so a
     * name shown twice is judged by its first place.
     */
    private static void assertOrder(List<String> texts, String... shown) {
        for (int i = 1; i < shown.length; i++) {
            assertTrue(texts.toString(), texts.indexOf(shown[i - 1]) >= 0 && texts.indexOf(shown[i - 1]) < texts.indexOf(shown[i]));
        }
    }

    @Test
    public void searchRanksTitleHitsFirstHighlightsAndBackClosesIt() throws Exception {
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaae-05", "Caf\u00e9\nau lait");
        AppScreen screen = start();
        screen.click("Search notes");
        assertTrue(screen.fieldFocused());
        screen.type("milk");
        List<String> texts = screen.texts();
        // Milk, a title hit, ranks above Bread, whose only hit is in its body. Apples and Zebra
        // contain no "milk" and are filtered out.
        assertOrder(texts, "Milk", "Bread");
        assertFalse(texts.toString(), texts.contains("Zebra") || texts.contains("Apples"));
        // Each hit in the snippet is highlighted; hits next to each other merge into one range.
        assertEquals(List.of("milk"), screen.highlights("Bread buy milk and eggs #food"));
        // Besides the title, the lone m in from, farm and #farm is each highlighted separately.
        assertEquals(List.of("Milk", "m", "m", "m"), screen.highlights("Milk from the farm #food #farm"));

        screen.click("Clear search");
        assertTrue(screen.texts().contains("Zebra"));
        // Accents are ignored, and the highlight maps back onto the accented text.
        screen.type("cafe");
        // "cafe" matches "Café". The accented title and the two a's in "au lait" are highlighted.
        assertEquals(List.of("Caf\u00e9", "a", "a"), screen.highlights("Caf\u00e9 au lait"));
        screen.type("zebra");
        // System back during a search closes it and brings back the full list and the search
        // button.
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        screen.idle();
        texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Search notes") && texts.contains("Apples") && texts.contains("Milk"));
    }

    @Test
    public void tagsCountFilterAndAreDroppedWhenGone() throws Exception {
        AppScreen screen = start();
        // Tags are listed by how many notes carry them: #food on three, #farm on two, #zoo on one.
        assertOrder(screen.texts(), "#food", "#farm", "#zoo");
        screen.click("#zoo");
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Zebra") && !texts.contains("Milk"));

        // Trashing the only #zoo note must also drop the #zoo tag and its filter, which returns
        // the unfiltered list.
        screen.longClick("Zebra");
        screen.click("Move to trash");
        texts = screen.texts();
        assertFalse(texts.toString(), texts.contains("#zoo") || texts.contains("Zebra"));
        assertTrue(texts.toString(), texts.contains("Milk") && texts.contains("Apples"));
    }

    @Test
    public void sortOrderIsKeptAcrossARestart() throws Exception {
        AppScreen screen = start();
        screen.click("Sort");
        screen.click("Newest");
        // Zebra was written last and Bread first, so newest-first puts them at the two ends.
        assertOrder(screen.texts(), "Zebra", "Apples", "Milk", "Bread");
        screen.click("Sort");
        screen.click("Title");
        assertOrder(screen.texts(), "Apples", "Bread", "Milk", "Zebra");
        // A new AppScreen clears the settings singleton, so the Title order must be read back from
        // storage.
        AppScreen.closeAll();

        AppScreen again = new AppScreen(new Intent(Intent.ACTION_MAIN));
        assertOrder(again.texts(), "Apples", "Bread", "Milk", "Zebra");
        again.click("Sort");
        // The sort menu marks the active order with a check mark before its name.
        assertTrue(again.texts().contains("\u2713 Title"));
    }

    @Test
    public void longPressMenuVibratesPinsSharesAndTrashes() throws Exception {
        AppScreen screen = start();
        screen.longClick("Zebra");
        // The vibrator records 30 ms, the length VibrationHelper passes to createOneShot.
        assertEquals(30, Shadows.shadowOf((Vibrator) screen.activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        screen.click("Pin");
        assertOrder(screen.texts(), "\u2022 Zebra", "Apples");
        screen.longClick("\u2022 Zebra");
        screen.click("Unpin");
        assertTrue(screen.texts().contains("Zebra"));

        screen.longClick("Milk");
        screen.click("Share");
        // Share opens a chooser, and the note's whole raw text sits in the chooser's wrapped
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(screen.activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Milk\nfrom the farm #food #farm", send.getStringExtra(Intent.EXTRA_TEXT));

        screen.longClick("Milk");
        screen.click("Move to trash");
        assertFalse(screen.texts().contains("Milk"));
        // Trashing leaves a file of the same name under filesDir/trash.
        assertTrue(new File(context.getFilesDir(), "trash/m1aaaaab-02.md").exists());
    }
}
