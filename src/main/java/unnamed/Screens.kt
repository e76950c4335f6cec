/*
 * Compose UI for the notes app. Main keeps two saveable flags that choose between the list, the
 * editor and the trash. It also turns an incoming shared or opened text into a new note. All three
 * screens work on the NoteRepository instance. The editor writes each text change through a mutex,
 * so saves run one at a time. Trash confirmations go through Overlay.show, whose dialog body is
 * ConfirmDialog, with Producer callbacks built by producer.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bridavo.scribe.R
import com.bridavo.scribe.ui.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The app's root content (tag 0): the notes list, the editor or the trash, and shared text taken in. */
class MainContent(private val activity: MainActivity, tag: Int) : Function2<Composer, Int, Unit> by content({ Main(activity) })

/** Which screen shows: the list, the editor on [editing] ("" for a new note), or the trash. */
private class Screen(val editing: String?, val trash: Boolean)

/**
 * A non-null editing name takes precedence over the trash flag, and the list shows when neither is
 * set. Both flags are rememberSaveable, so the chosen screen survives configuration changes.
 */
@Composable
private fun Main(activity: MainActivity) {
    val context = LocalContext.current
    // Remembered so the repository is looked up once for this place in the composition, not on
    // every recomposition.
    val repo = remember { NoteRepository.getInstance(context) }
    // Collected as state, so a change in the repository's notes recomposes Main and refreshes the
    // list's lambdas.
    val notes by repo.notesState.collectAsState()
    var editing by rememberSaveable { mutableStateOf<String?>(null) }
    var trash by rememberSaveable { mutableStateOf(false) }
    // Keyed on Unit, so notes load once when Main enters the composition.
    LaunchedEffect(Unit) { repo.loadNotes() }

    // A shared or opened text becomes a note, which opens in the editor; the pending intent is taken once,
    // after the note is made, as clearing it ends this effect.
    val pending = activity.pendingIntent.value as Intent?
    LaunchedEffect(pending) {
        // The effect also restarts with a null key right after it clears the intent itself, and
        // then does nothing.
        if (pending == null) return@LaunchedEffect
        // ACTION_SEND carries the text in EXTRA_TEXT. Any other action reads the intent's data URI
        // as UTF-8. A missing URI or a failure to open or read it yields null through runCatching.
        val text = when (pending.action) {
            Intent.ACTION_SEND -> pending.getStringExtra(Intent.EXTRA_TEXT)
            else -> pending.data?.let { uri ->
                runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) } }.getOrNull()
            }
        }
        // Null or empty text makes no note. If createNote returns null, the screen stays as it is.
        // Otherwise the editor opens on the new note, and trash is cleared so that closing the
        // editor returns to the list.
        if (!text.isNullOrEmpty()) repo.createNote(text)?.let { editing = it; trash = false }
        // Cleared even when no note was made, so the same intent is not handled again.
        activity.pendingIntent.value = null
    }

    MaterialTheme {
        when {
            // An empty name opens the editor on a new, not yet created note.
            editing != null -> Editor(repo, editing!!) { editing = null }
            trash -> Trash(repo) { trash = false }
            else -> {
                // New lambdas when the notes change, so that the list reads them again.
                val onNoteClick = remember(notes) { object : Lambda1 { override fun invoke(name: Any?): Any { editing = name as String; return Unit } } }
                // Setting editing to "" opens a blank editor; the note is created by its first
                // non-blank text.
                val onFabClick = remember(notes) { action { editing = "" } }
                val onTrash = remember(notes) { action { trash = true } }
                // The list gets the current composer wrapped for Java and changed flags of 0.
                AppUiKt.ResultsList(onNoteClick, onFabClick, onTrash, onTrash, javaComposer(), 0)
            }
        }
    }
}

/** Edits the note [name] ("" for a new one); [onClose] returns to the list. */
@Composable
private fun Editor(repo: NoteRepository, name: String, onClose: () -> Unit) {
    val palette = palette()
    val scope = rememberCoroutineScope()
    val saving = remember { Mutex() }
    // Null for a new note until save creates it. From then on, saves write to that name.
    var noteName by remember { mutableStateOf(name.ifEmpty { null }) }
    // A name with no note, including "", starts the field empty.
    var value by remember { mutableStateOf(TextFieldValue(repo.findNote(name)?.content ?: "")) }

    // The first text of a new note creates it; later edits are written to its file, one after another.
    fun save(text: String) = scope.launch {
        // Saves run one at a time. If "a" and then "ab" are typed quickly on a new note, the first
        // save creates the note and the second finds noteName set and goes to renameNote. Without
        // the lock, both could see null and create two notes.
        saving.withLock {
            val current = noteName
            // Blank text on a note not yet created is not saved, so an untouched new editor leaves
            // nothing behind.
            if (current != null) repo.renameNote(current, text) else if (text.isNotBlank()) noteName = repo.createNote(text)
        }
    }
    fun edit(next: TextFieldValue) {
        // Cursor or selection moves update the field but start no save.
        val changed = next.text != value.text
        value = next
        if (changed) save(next.text)
    }
    // A formatting action on the current text and selection; its result goes back into the field.
    fun format(toggle: (EditorValue) -> EditorValue) {
        // The current selection and text become an EditorValue. Its result goes through edit, so a
        // formatting change is saved like typing.
        val result = toggle(EditorValue(value.selection.start, value.selection.end, value.text))
        edit(TextFieldValue(result.text, TextRange(result.selectionStart, result.selectionEnd)))
    }
    val close = action {
        // Closing waits on the lock for any pending save. It then pins the note if one exists, and
        // only after that leaves the editor.
        scope.launch {
            saving.withLock { noteName?.let { repo.pin(it) } }
            onClose()
        }
    }
    // The system back press runs the same close as the back button.
    AppUiKt.BackHandler(true, close, javaComposer(), 0, 0)

    Surface(Modifier.fillMaxSize(), color = color(palette.backgroundColor)) {
        Column(Modifier.systemBarsPadding().imePadding()) {
            // The toolbar scrolls sideways, since one button per style may not fit the screen
            // width.
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
                IconButtons.iconButton(R.drawable.ic_back, stringResource(R.string.back), close)
                // One button per InlineStyle value, labelled with the enum name.
                for (style in InlineStyle.values()) {
                    TextButton(onClick = { format { MarkdownEditor.toggleWrap(it, style) } }) { Text(style.name) }
                }
                // One button per LineStyle value, labelled the same way.
                for (style in LineStyle.values()) {
                    TextButton(onClick = { format { MarkdownEditor.toggleList(it, style) } }) { Text(style.name) }
                }
            }
            // Every change goes through edit, which saves only when the text differs.
            BasicTextField(
                value, ::edit, Modifier.fillMaxSize().padding(16.dp),
                textStyle = typeScale().body.style.copy(color = color(palette.textColor)),
                cursorBrush = SolidColor(color(palette.cursorColor))
            )
        }
    }
}

/** The trashed notes: each restored or deleted for good, or all emptied after a confirmation. */
@Composable
private fun Trash(repo: NoteRepository, onClose: () -> Unit) {
    val palette = palette()
    // Collected as state, so a restore, delete or empty recomposes the list and the button's
    // enabled state.
    val trashed by repo.trashState.collectAsState()
    val scope = rememberCoroutineScope()
    var confirming by remember { mutableStateOf(false) }
    val close = action(onClose)
    AppUiKt.BackHandler(true, close, javaComposer(), 0, 0)

    Surface(Modifier.fillMaxSize(), color = color(palette.backgroundColor)) {
        Column(Modifier.systemBarsPadding()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButtons.iconButton(R.drawable.ic_back, stringResource(R.string.back), close)
                Text(stringResource(R.string.trash), Modifier.weight(1f), style = typeScale().title.style, fontWeight = FontWeight.Bold)
                // The empty-trash button is enabled only while something is in the trash.
                TextButton(onClick = { confirming = true }, enabled = trashed.isNotEmpty()) { Text(stringResource(R.string.empty_trash)) }
            }
            // When the trash is empty, this hint shows; the LazyColumn below is still composed but
            // has no rows.
            if (trashed.isEmpty()) Text(stringResource(R.string.trash_empty), Modifier.padding(24.dp), color = color(palette.hintColor))
            LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Rows are keyed by note name, so a row keeps its identity while others above it
                // are removed.
                items(trashed, key = { it.note.name }) { item ->
                    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(item.note.title.value, Modifier.weight(1f), style = typeScale().body.style)
                        // Restore and delete run in the screen's coroutine scope. The rows update
                        // when trashState changes.
                        TextButton(onClick = { scope.launch { repo.restore(item.note.name) } }) { Text(stringResource(R.string.restore)) }
                        TextButton(onClick = { scope.launch { repo.deleteFromTrash(item.note.name) } }) { Text(stringResource(R.string.delete)) }
                    }
                }
            }
        }
    }
    // The dialog shows while confirming is set. Both answers clear it, and only the confirm answer
    // launches emptyTrash.
    if (confirming) {
        Overlay.show(
            stringResource(R.string.empty_trash), stringResource(R.string.empty_trash_confirm), stringResource(R.string.delete),
            producer { confirming = false; scope.launch { repo.emptyTrash() } }, producer { confirming = false }, javaComposer(), 0
        )
    }
}

/**
 * Adapts a Kotlin lambda to the Producer interface that the Java dialog code calls, returning Unit
 * as the result.
 */
internal fun producer(block: () -> Unit): Producer = object : Producer {
    override fun compute(): Any { block(); return Unit }
}

/** The body of the app's confirmation dialog, [Overlay.show]. */
@Composable
internal fun ConfirmDialog(title: String, text: String, confirmLabel: String, onConfirm: Producer, onDismiss: Producer) {
    // A tap outside the dialog or a back press calls onDismiss, just as the cancel button does.
    AlertDialog(
        onDismissRequest = { onDismiss.compute() },
        confirmButton = { TextButton(onClick = { onConfirm.compute() }) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = { onDismiss.compute() }) { Text(stringResource(R.string.cancel)) } },
        title = { Text(title) }, text = { Text(text) }
    )
}
