/*
 * Checks the first screen after launch. Two notes are written as files, and one is marked pinned
 * in the "scribe" preferences before the activity starts. The pinned note must be listed first.
 */
package com.bridavo.scribe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        AppScreen.closeAll();
    }

    @Test
    public void startShowsTheNotesPinnedFirst() throws Exception {
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaaa-01", "# Groceries\nmilk and #food");
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaab-02", "Ideas\nwrite a song");
        // commit() stores the pin synchronously, before AppScreen launches the activity. The
        // pinned note shows with a bullet and without its # heading mark.
        context.getSharedPreferences("scribe", Context.MODE_PRIVATE).edit().putStringSet("pinned", java.util.Set.of("m1aaaaaa-01")).commit();
        AppScreen screen = new AppScreen(new Intent(Intent.ACTION_MAIN));
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("\u2022 Groceries"));
        assertTrue(texts.toString(), texts.contains("Ideas"));
        assertTrue(texts.indexOf("\u2022 Groceries") < texts.indexOf("Ideas"));
    }
}
