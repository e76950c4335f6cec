/*
 * Robolectric tests of the backup provider, reached through ContentResolver at the bundle URI. The
 * first test writes two note files and opens the bundle as a zip stream. It pumps the main looper
 * while the backup-bundle thread runs, then checks that the entry names and contents match the
 * files exactly. The second test checks that any other path, and every write, insert, update or
 * delete, is refused with the given exception.
 */
package com.bridavo.core.backup;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupProviderTest {
    private static final Uri BUNDLE = Uri.parse("content://com.bridavo.scribe.backup/bundle");

    @Test
    public void bundleHoldsTheNoteFiles() throws Exception {
        // Clears the static repository and settings instances left by an earlier test, since each
        // test gets a new application.
        com.bridavo.scribe.ui.AppScreen.forgetSingletons();
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "notes");
        dir.mkdirs();
        // assertEquals at the end requires the zip to hold exactly these two entries, with nothing
        // added or renamed.
        Map<String, String> notes = Map.of("m1abc-0a.md", "# One\nfirst", "m1abd-1f.md", "two #tag");
        for (Map.Entry<String, String> note : notes.entrySet()) {
            Files.write(new File(dir, note.getKey()).toPath(), note.getValue().getBytes(UTF_8));
        }
        ContentResolver resolver = context.getContentResolver();
        assertEquals("application/zip", resolver.getType(BUNDLE));
        InputStream in = resolver.openInputStream(BUNDLE);
        // Loading the notes ends on the main looper: run it until the writer is done.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Each join waits at most 10 ms, so the main looper keeps being idled while the writer
            // runs. A thread with another name skips the loop.
            while (thread.getName().equals("backup-bundle") && thread.isAlive()) {
                shadowOf(Looper.getMainLooper()).idle();
                thread.join(10);
            }
        }
        Map<String, String> read = new HashMap<>();
        // Closing the zip stream also closes the provider's input stream.
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                read.put(entry.getName(), new String(zip.readAllBytes(), UTF_8));
            }
        }
        assertEquals(notes, read);
    }

    @Test
    public void onlyReadingTheBundleIsServed() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Any path other than the bundle is rejected as a bad argument, not as a missing file.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.openInputStream(Uri.parse("content://com.bridavo.scribe.backup/other")));
        assertThrows(FileNotFoundException.class, () -> resolver.openOutputStream(BUNDLE));
        assertThrows(UnsupportedOperationException.class, () -> resolver.insert(BUNDLE, new ContentValues()));
        assertThrows(UnsupportedOperationException.class, () -> resolver.update(BUNDLE, new ContentValues(), null, null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.delete(BUNDLE, null, null));
    }
}
