/*
 * Exercises NoteRepository's trash and restore on a real files directory under Robolectric. Each
 * test writes two notes, gets the repository from getInstance and loads it, then moves files
 * between notes/ and trash/. Along the way it checks the pinned set, the notes and trash lists,
 * and the trashed_<name> keys in the scribe preferences. Deleting a file behind the repository's
 * back shows that a move which fails adds no key and keeps the note in the list it was in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridavo.scribe.ui.AppScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** NoteRepository's trash rules. */
@RunWith(RobolectricTestRunner.class)
public class NoteRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("scribe", Context.MODE_PRIVATE);
    private NoteRepository repo;

    @Before
    public void setUp() throws Exception {
        AppScreen.forgetSingletons();
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaaa-01", "Alpha");
        AppScreen.writeNote(context.getFilesDir(), "m1aaaaab-02", "Beta");
        repo = NoteRepository.Companion.getInstance(context);
        // runBlocking lets Java call the suspend function: the lambda receives the scope and the
        // continuation c, which is passed on as the call's last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.loadNotes(c));
    }

    /**
     * Returns trashNote's result, true when the note moved to the trash. runBlocking yields it as
     * an Object, hence the cast.
     */
    private boolean trash(String name) throws Exception {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.trashNote(name, c));
    }

    @Test
    public void aTrashedNoteIsUnpinnedAndAFileThatDidNotMoveChangesNothing() throws Exception {
        repo.setPinned("m1aaaaaa-01", true);
        assertTrue(trash("m1aaaaaa-01"));
        // Trashing also drops the note from the pinned set.
        assertFalse(repo.getPinned().contains("m1aaaaaa-01"));
        assertTrue(prefs.contains("trashed_m1aaaaaa-01"));

        // Removing the file first makes the move fail. trashNote then returns false and writes no
        // trashed_ key, and Beta stays the one listed note.
        assertTrue(new File(context.getFilesDir(), "notes/m1aaaaab-02.md").delete());
        assertFalse(trash("m1aaaaab-02"));
        assertFalse(prefs.contains("trashed_m1aaaaab-02"));
        assertEquals(1, repo.getNotes().size());
        assertEquals(1, repo.getTrash().size());
    }

    @Test
    public void aRestoredNoteIsListedAndAFileThatDidNotMoveStaysInTheTrash() throws Exception {
        assertTrue(trash("m1aaaaaa-01"));
        assertTrue(trash("m1aaaaab-02"));
        // Restoring puts the note back at the head of the notes list and removes its key.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.restore("m1aaaaaa-01", c));
        assertEquals("m1aaaaaa-01", repo.getNotes().get(0).name);
        assertFalse(prefs.contains("trashed_m1aaaaaa-01"));

        // With its trash file gone the restore cannot move the note, so the key stays and the note
        // remains the only trash entry.
        assertTrue(new File(context.getFilesDir(), "trash/m1aaaaab-02.md").delete());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.restore("m1aaaaab-02", c));
        assertTrue(prefs.contains("trashed_m1aaaaab-02"));
        assertEquals("m1aaaaab-02", repo.getTrash().get(0).getNote().name);
        assertEquals(1, repo.getNotes().size());
    }

    @Test
    public void aTrashedFileWithNoTimestampIsNotListed() throws Exception {
        assertTrue(trash("m1aaaaaa-01"));
        assertTrue(trash("m1aaaaab-02"));
        // Without its trashed_ key, a reload leaves the note out of the trash list even though its
        // file stays on disk.
        prefs.edit().remove("trashed_m1aaaaab-02").commit();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.loadNotes(c));
        assertEquals(1, repo.getTrash().size());
        assertEquals("m1aaaaaa-01", repo.getTrash().get(0).getNote().name);
        assertTrue(new File(context.getFilesDir(), "trash/m1aaaaab-02.md").exists());
    }
}
