/*
 * Keeps markdown notes as files in a "notes" folder and a "trash" folder under the app's files
 * directory, with pinned names and trash times in shared preferences, and exposes the notes and
 * the trash as state flows. getInstance hands out one shared repository. Methods that touch files
 * run that work on the IO dispatcher under writeMutex, then edit the preferences, then update the
 * lists on the main dispatcher. trashNote, restore, deleteFromTrash and renameNote change the
 * lists only if the file step succeeded. loadNotes fills both lists from disk; most other calls
 * look notes up in the lists as they stand.
 */
package unnamed

import android.content.Context
import android.util.AtomicFile
import androidx.core.content.edit
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NoteRepository(context: Context) {

    companion object {
        /**
         * Volatile lets a thread that reads instance outside the lock see a fully built
         * repository.
         */
        @Volatile
        private var instance: NoteRepository? = null
        private suspend fun withMain(block: () -> Unit) = withContext(Dispatchers.Main.immediate) { block() }

        /**
         * Double-checked locking builds at most one instance, and it holds the application
         * context, not the caller's.
         */
        fun getInstance(context: Context): NoteRepository =
            instance ?: synchronized(this) {
                instance ?: NoteRepository(context.applicationContext).also { instance = it }
            }

        /**
         * Returns an empty list if the folder can't be listed. For "k3x-0a.md", the name is
         * "k3x-0a" if that matches NoteIds.ID_REGEX; other entries are skipped. Every note comes
         * back unpinned, and callers apply the pins.
         */
        private fun readNotes(dir: File): ArrayList<Note> {
            val entries = dir.list() ?: return arrayListOf<Note>()
            val result = ArrayList<Note>()
            for (entry in entries) {
                val name = entry.takeIf { it.endsWith(".md") }
                    ?.dropLast(3)
                    ?.takeIf { it.matches(NoteIds.ID_REGEX) }
                    ?: continue
                try {
                    val file = File(dir, entry)
                    result.add(Note(
                        name = name,
                        content = AtomicFile(file).readFully().toString(Charsets.UTF_8).removePrefix("\ufeff"),
                        lastModified = file.lastModified(),
                        pinned = false
                    ))
                } catch (_: IOException) {
                    // Skip files we cannot read.
                }
            }
            return result
        }
    }

    private val notesDir = File(context.filesDir, "notes")
    private val trashDir = File(context.filesDir, "trash")
    /**
     * Holds the "pinned" string set and one "trashed_<name>" long per trashed note.
     */
    private val prefs = context.getSharedPreferences("scribe", Context.MODE_PRIVATE)
    /**
     * Serialises every file read, write, move and delete in this class so they never overlap.
     */
    private val writeMutex = Mutex()
    private val _notes = MutableStateFlow<List<Note>>(emptyList())
    private val _trash = MutableStateFlow<List<TrashedNote>>(emptyList())
    private val _isLoading = MutableStateFlow(false)
    private val _isTrashLoaded = MutableStateFlow(false)

    private val contents = ConcurrentHashMap<String, String>()
    val pendingNames = ConcurrentHashMap.newKeySet<String>()
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    suspend fun loadNotes() {
        // Both folders are read under one lock, so no move between them can run between the two
        // reads.
        val (activeNotes, trashedNotes) = writeMutex.withLock {
            withContext(Dispatchers.IO) {
                val notes = readNotes(notesDir)
                val trashFiles = readNotes(trashDir)
                notes to trashFiles
            }
        }
        val pinned = getPinned()
        val prefEntries = prefs.all
        // A key "trashed_k3x" holding 5000 becomes the entry "k3x" → 5000; non-Long values are
        // ignored.
        val timestamps = buildMap {
            for ((key, value) in prefEntries) {
                if (key.startsWith("trashed_") && value is Long) {
                    put(key.removePrefix("trashed_"), value)
                }
            }
        }

        withMain {
            _notes.value = activeNotes.map { if (it.name in pinned) it.copy(pinned = true) else it }
            // A trash file with no stored time is left out of the list, but its file stays on
            // disk.
            _trash.value = trashedNotes.mapNotNull { note ->
                timestamps[note.name]?.let { TrashedNote(note, it) }
            }
            _isTrashLoaded.value = true
        }
    }

    suspend fun trashNote(name: String): Boolean {
        // Only notes already in the list can be trashed, so loadNotes or a save must have run
        // first.
        val note = _notes.value.find { it.name == name } ?: return false
        val timestamp = System.currentTimeMillis()
        val success = writeMutex.withLock {
            withContext(Dispatchers.IO) {
                trashDir.mkdirs()
                // renameTo returns false rather than throwing, for example when the source file is
                // missing.
                File(notesDir, "$name.md").renameTo(File(trashDir, "$name.md"))
            }
        }
        if (!success) return false

        prefs.edit {
            putLong("trashed_$name", timestamp)
            // The name is unpinned at the moment of trashing.
            putStringSet("pinned", getPinned() - name)
        }
        withMain {
            _notes.value = _notes.value.filter { it.name != name }
            _trash.value = _trash.value + TrashedNote(note, timestamp)
        }
        return true
    }

    suspend fun emptyTrash() {
        // The names are taken before locking. A note trashed while the delete runs keeps its file
        // and its place in the list.
        val names = _trash.value.map { it.note.name }
        writeMutex.withLock {
            withContext(Dispatchers.IO) {
                for (name in names) {
                    File(trashDir, "$name.md").delete()
                }
            }
        }
        prefs.edit {
            for (name in names) remove("trashed_$name")
        }
        withMain { _trash.value = _trash.value.filter { it.note.name !in names } }
    }

    /** Moves a trashed note's file back into [notesDir]. */
    suspend fun restore(name: String) {
        val success = writeMutex.withLock {
            withContext(Dispatchers.IO) {
                File(trashDir, "$name.md").renameTo(File(notesDir, "$name.md"))
            }
        }
        // The prefs entry and the lists change only if the file moved back.
        if (!success) return
        prefs.edit { remove("trashed_$name") }
        withMain {
            // The note comes back with the content and time it had when trashed, added at the end
            // of the list.
            _trash.value.find { it.note.name == name }?.let { _notes.value = _notes.value + it.note }
            _trash.value = _trash.value.filter { it.note.name != name }
        }
    }

    suspend fun deleteFromTrash(name: String): Boolean {
        // Returns false for names not in the trash list, before any file is touched.
        val note = _trash.value.find { it.note.name == name } ?: return false
        val success = writeMutex.withLock {
            withContext(Dispatchers.IO) {
                File(trashDir, "$name.md").delete()
            }
        }
        if (!success) return false
        prefs.edit { remove("trashed_$name") }
        // Removes the TrashedNote found above by equality.
        withMain { _trash.value = _trash.value - note }
        return true
    }

    /** Writes [content] to the note file of [name]. Returns false if the write failed. */
    suspend fun renameNote(name: String, content: String): Boolean {
        val result = writeMutex.withLock {
            withContext(Dispatchers.IO) {
                // AtomicFile writes to a separate file and swaps it in on finishWrite, so a failed
                // write leaves the old content in place.
                val file = AtomicFile(File(notesDir, "$name.md"))
                try {
                    notesDir.mkdirs()
                    val out = file.startWrite()
                    try {
                        out.write(content.toByteArray(Charsets.UTF_8))
                        file.finishWrite(out)
                    } catch (e: IOException) {
                        // failWrite discards the partial file, and the rethrow reaches the outer
                        // catch, which reports Failed.
                        file.failWrite(out)
                        throw e
                    }
                    WriteResult.Saved
                } catch (_: IOException) {
                    WriteResult.Failed
                }
            }
        }

        withMain {
            // The list is changed on the main dispatcher, like the other list updates in the
            // suspend methods.
            if (result != WriteResult.Failed) saveNote(name, content)
        }

        return result != WriteResult.Failed
    }

    /**
     * Replaces any entry with this name by a new one at the end of the list, stamped with the
     * current time and keeping its pin. For an unknown name with blank content, only contents is
     * updated, and no note is added.
     */
    fun saveNote(name: String, content: String) {
        contents[name] = content
        val note = findNote(name)
        if (note == null && content.isBlank()) return

        setNotes(_notes.value.filter { it.name != name } + Note(
            name = name,
            content = content,
            lastModified = System.currentTimeMillis(),
            pinned = note?.pinned ?: false
        ))
    }

    /** Writes a new note with [content]. Returns the new note's id, or null if it could not be saved. */
    suspend fun createNote(content: String): String? {
        val newName = newNoteId()
        contents[newName] = content
        val saved = renameNote(newName, content)
        // Returns null for blank content too, since saveNote then adds no note to the list.
        if (saved && findNote(newName) != null) return newName
        return null
    }

    /**
     * Joins the time in base 36 and the random number's low 16 bits in base 36, padded to two
     * characters: a low part of 5 gives "05", and 65535 gives "1ekf".
     */
    fun newNoteId(): String {
        while (true) {
            val timestamp = System.currentTimeMillis()
            val random = Random.nextInt()
            val shortTs = timestamp.toString(Character.MAX_RADIX)
            val shortRand = (random and 0xFFFF).toString(Character.MAX_RADIX).padStart(2, '0')
            val candidate = "$shortTs-$shortRand"
            // Retry until neither notes nor trash already has this file
            if (!File(notesDir, "$candidate.md").exists() &&
                !File(trashDir, "$candidate.md").exists()
            ) return candidate
        }
    }

    fun findNote(id: String): Note? = _notes.value.find { it.name == id }

    fun getNotes(): List<Note> = _notes.value

    /** The notes and the trash as they change, for the screens to follow. */
    val notesState: StateFlow<List<Note>> get() = _notes
    val trashState: StateFlow<List<TrashedNote>> get() = _trash

    fun getTrash(): List<TrashedNote> = _trash.value

    fun isLoading(): Boolean = _isLoading.value

    /**
     * Returns an empty set when nothing has been pinned.
     */
    fun getPinned(): Set<String> = prefs.getStringSet("pinned", emptySet()) ?: emptySet()

    /**
     * Replaces the whole list in memory; nothing is written to disk.
     */
    fun setNotes(notes: List<Note>) {
        _notes.value = notes
    }

    fun setPinned(name: String, pinned: Boolean) {
        // The stored set is copied before changing it, because the set getStringSet returns must
        // not be modified.
        val updated = getPinned().toMutableSet().apply {
            if (pinned) add(name) else remove(name)
        }
        prefs.edit { putStringSet("pinned", updated) }
        // Unlike the suspend methods, this updates the list on the calling thread.
        _notes.value = _notes.value.map {
            if (it.name == name) it.copy(pinned = pinned) else it
        }
    }

    /** Removes the note of [name] if it exists and is blank. */
    suspend fun pin(name: String) {
        val note = findNote(name)
        // Unknown notes and notes with any non-blank text are left untouched.
        if (note == null || !note.content.isBlank()) return

        writeMutex.withLock {
            withContext(Dispatchers.IO) {
                File(notesDir, "$name.md").delete()
            }
        }
        // The name is also dropped from the pinned set, whether or not the delete succeeded.
        prefs.edit {
            putStringSet("pinned", getPinned() - name)
        }

        withMain {
            _notes.value = _notes.value.filter { it.name != name }
        }
    }

}
