package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bridavo.core.backup.BackupProvider;
import com.bridavo.scribe.ScribeApp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Writes the backup bundle into the write end of the provider's pipe: a zip with one entry a note,
 * named after its file ("name.md") and holding its text, as the app's repository holds them.
 */
public final class BackupBundleWriter implements Runnable {
    private final ParcelFileDescriptor write;
    private final ScribeApp app;

    /** The notes come from the app's container; the context and provider are not needed. */
    public BackupBundleWriter(ParcelFileDescriptor write, Context appContext, BackupProvider provider, ScribeApp app) {
        this.write = write;
        this.app = app;
    }

    @Override
    public void run() {
        NoteRepository repository = (NoteRepository) app.container.getValue();
        // Closing the zip closes the write end, which ends the reader's stream.
        try (ZipOutputStream zip = new ZipOutputStream(new ParcelFileDescriptor.AutoCloseOutputStream(write))) {
            // A process started for the provider alone has not loaded the notes yet.
            if (repository.getNotes().isEmpty()) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.loadNotes(continuation));
            }
            for (Note note : repository.getNotes()) {
                zip.putNextEntry(new ZipEntry(note.name + ".md"));
                zip.write(note.content.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException | InterruptedException e) {
            // The reader has gone or the thread was stopped: there is no one left to hand the bundle to.
        }
    }
}
