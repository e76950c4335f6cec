/*
 * Builds the note list screen in Compose and the small function objects that the Java composables
 * in AppUiKt call back into. Kotlin composable lambdas are cast to Function2 or ComposableLambda
 * so that Java code can invoke them with a composer and flags, and action wraps a plain block as a
 * Lambda0. Screen state lives in StateHolder objects, made by StateFactory through
 * Helpers.mutableStateOf and shared by the lambdas that read or flip them: the search flag, the
 * query and the selected tag. The Content classes compose the top bar, the floating button, the
 * results list and three dropdown menus. The restart lambdas call a Java composable again with the
 * arguments they captured.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bridavo.scribe.R
import kotlinx.coroutines.launch

/**
 * A composable lambda with no parameters takes the composer and the changed flags as its two
 * arguments, so the cast to a two-argument function holds. Card and Results pass 0 as the flags.
 */
@Suppress("UNCHECKED_CAST")
internal fun content(block: @Composable () -> Unit) = block as Function2<Composer, Int, Unit>

/** A menu's content; called through [ComposableLambda], as a cast to a function type would check its arity. */
internal fun columnContent(block: @Composable ColumnScope.() -> Unit) = (block as Any) as ComposableLambda

/** A Java-callable action. */
internal fun action(block: () -> Unit): Lambda0 = object : Lambda0 {
    // Lambda0's invoke returns Any, so the block's result is dropped and Unit is returned in its
    // place.
    override fun invoke(): Any { block(); return Unit }
}

/** The composer of the current composition, as the Java composables take it. */
@Composable
internal fun javaComposer() = UiComposer.of(currentComposer)

/** Opens (even tags) or closes (odd tags) the menu of [state]: 24/25 more, 26/27 sort, 28/29 a note's. */
class StateLambda(@JvmField val state: StateHolder, @JvmField val tag: Int) : Lambda0 {
    // An even tag sets the state to true and an odd tag sets it to false. For example, tag 26
    // opens the sort menu and tag 27 closes it.
    override fun invoke(): Any { state.value = tag % 2 == 0; return Unit }
}

/** Back on the list (tag 13): closes the search, empties the query and drops the selected tag. */
class StatesLambda(private val searchOpen: StateHolder, private val query: StateHolder, private val tag: StateHolder, id: Int) : Lambda0 {
    /**
     * All three states are reset in one call. This also drops the selected tag, which the search
     * field's own close action in TopBarContent leaves in place.
     */
    override fun invoke(): Any {
        searchOpen.value = false
        query.value = ""
        tag.value = null
        return Unit
    }
}

/** The list's saved states, by tag: 24 search open (false), 25 the query (""), 26 the selected tag (none). */
class StateFactory(private val tag: Int) : Lambda0 {
    /**
     * Tag 24 gives false and tag 25 gives an empty query. Every other tag, 26 included, gives a
     * null selected tag.
     */
    override fun invoke(): Any = Helpers.mutableStateOf(when (tag) { 24 -> false; 25 -> ""; else -> null })
}

/** Drops the selected tag once no note has it (tag 4). */
class ScopedLambda(private val allTags: List<*>, private val selectedTag: StateHolder, continuation: Any?, tag: Int) : Lambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        // Only a non-null selection that is missing from allTags is dropped. For example, a
        // selected "work" with allTags [home] becomes null, while a null selection is left alone.
        if (selectedTag.value != null && selectedTag.value !in allTags) selectedTag.value = null
        return Unit
    }
}

/** Empties the query (tag 25). */
class ClearLambda(tag: Int, private val onQueryChange: Lambda1) : Lambda0 {
    /**
     * Clearing goes through onQueryChange, the same path that typing takes, rather than writing a
     * state directly.
     */
    override fun invoke(): Any { onQueryChange.invoke(""); return Unit }
}

/** Focuses the search field when it opens. */
class HandleEffect(private val handle: NestedScrollHandle, continuation: Any?, arity: Int) : Lambda2 {
    /**
     * Focus is requested through the handle's requester. As an effect body, it runs after the
     * composition that placed the field.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any { handle.requester.requestFocus(); return Unit }
}

/** The tag strip's items (tag 10): one chip a tag; choosing the selected one again clears it. */
class ListContent(private val tags: List<*>, private val selected: String?, private val onSelect: Lambda1, tag: Int) : Lambda1 {
    /**
     * Tapping a tag sends null when that tag is already selected. With "work" selected, tapping
     * #work calls onSelect(null) and tapping #home calls onSelect("home"). Each entry is cast to
     * String, so a null or non-string entry throws.
     */
    override fun invoke(scope: Any?): Any {
        (scope as LazyGridScope).items(tags.map { it as String }) { tag ->
            FilterChip(selected = tag == selected, onClick = { onSelect.invoke(if (tag == selected) null else tag) }, label = { Text("#$tag") })
        }
        return Unit
    }
}

/** Restarts a composable, by tag: 6 SearchField, 7 SearchResults, 8 HeaderStrip. */
class RestartLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val tag: Int) : Lambda2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        val flags = KeyUtils.updateChangedFlags(changed or 1)
        // A restart has no new arguments, so a, b and c are cast back to the types the chosen
        // composable takes. Tag 6 casts a to String, and any tag other than 6 or 7 is treated as
        // HeaderStrip.
        when (tag) {
            6 -> AppUiKt.SearchField(a as String, b as Lambda1, c as Lambda0, composer as UiComposer, flags)
            7 -> AppUiKt.SearchResults(a as Note, b as NoteDisplay, c as Lambda0, composer as UiComposer, flags)
            else -> AppUiKt.HeaderStrip(a as List<*>, b as String?, c as Lambda1, composer as UiComposer, flags)
        }
        return Unit
    }
}

/**
 * This is the restart of MoreOptionsButton. It keeps the label resource id and the action, so a
 * recomposition can call the button again with both.
 */
class MoreOptionsRestart(private val label: Int, private val changed: Int, private val onAction: Lambda0) : Lambda2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        AppUiKt.MoreOptionsButton(label, onAction, composer as UiComposer, KeyUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * This is the restart of ResultsList. It keeps the four callbacks in the order that ResultsList
 * takes them.
 */
class ResultsRestart(private val changed: Int, tag: Int, private val onNoteClick: Lambda1, private val onFabClick: Lambda0,
                     private val onTopAction: Lambda0, private val onTopSecondaryAction: Lambda0) : Lambda2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        AppUiKt.ResultsList(onNoteClick, onFabClick, onTopAction, onTopSecondaryAction, composer as UiComposer, KeyUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Tag 14 restarts SortButton; tag 15 is a note card's content: title and snippet with its highlights. */
class IndexedLambda private constructor(private val changed: Int, private val tag: Int, private val a: Any?, private val b: Any?) : Lambda2 {
    /**
     * In the card form, changed is 0, a holds the display and b holds the note.
     */
    constructor(tag: Int, display: NoteDisplay, note: Note) : this(0, tag, display, note)
    /**
     * In the sort form, a holds the sort order and b holds the callback.
     */
    constructor(changed: Int, tag: Int, sortOrder: SortOrder, onSortChange: Lambda1) : this(changed, tag, sortOrder as Any, onSortChange)

    override fun invoke(composer: Any?, ignored: Any?): Any {
        // Any tag other than 14 is treated as a card body.
        if (tag == 14) {
            AppUiKt.SortButton(a as SortOrder, b as Lambda1, UiComposer.of(composer as Composer), KeyUtils.updateChangedFlags(changed or 1))
        } else {
            // A new lambda each time: its caller's flags say nothing of it.
            content { Card(a as NoteDisplay, b as Note) }.invoke(composer as Composer, 0)
        }
        return Unit
    }
}

@Composable
private fun Card(display: NoteDisplay, note: Note) {
    val palette = palette()
    Column(Modifier.fillMaxWidth().padding(14.dp)) {
        // A pinned note's title starts with a bullet and a space, so a pinned "Groceries" shows "•
        // Groceries".
        Text((if (note.pinned) "\u2022 " else "") + note.title.value, style = typeScale().title.style, fontWeight = FontWeight.SemiBold)
        // When the display text is empty, as for a note with no preview, the card shows only the
        // title.
        if (display.text.isNotEmpty()) {
            Text(buildAnnotatedString {
                append(display.text)
                for (range in display.ranges) {
                    // Each range includes its end, hence end + 1, and the end is clipped to the
                    // text length. For the text "hello", the range 1..3 styles "ell", and a range
                    // ending at 4 or beyond stops at 5. The start is not clipped.
                    addStyle(SpanStyle(background = color(palette.highlightColor)), range.start, minOf(range.end + 1, display.text.length))
                }
            }, style = typeScale().body.style, color = color(palette.hintColor), maxLines = 3)
        }
    }
}

/** The list's top bar: the search field when search is open, else the title, search, sort and more. */
class TopBarContent(
    private val query: StateHolder, private val searchOpen: StateHolder, private val settings: SettingsStore,
    private val repo: NoteRepository, private val onTopAction: Lambda0, private val onTopSecondaryAction: Lambda0
) : Function2<Composer, Int, Unit> by content({
    /**
     * searchOpen may hold a Boolean or null. Only true shows the field, so null counts as closed.
     */
    if (searchOpen.value == true) {
        // Typing writes the raw text into the query. Closing the field hides it and empties the
        // query but keeps the selected tag.
        AppUiKt.SearchField(query.value as String, object : Lambda1 {
            override fun invoke(text: Any?): Any { query.value = text; return Unit }
        }, action { searchOpen.value = false; query.value = "" }, javaComposer(), 0)
    } else {
        Row(Modifier.fillMaxWidth().then(LayoutDefaults.SYSTEM_INSETS).padding(start = 12.dp, end = 4.dp, top = 4.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the title the row's spare width, which pushes the search chip, the
            // sort button and the more button to the end.
            Text(stringResource(R.string.app_name), Modifier.weight(1f), style = typeScale().title.style, fontWeight = FontWeight.Bold)
            // The chip is never shown as selected; its only job is to open search.
            FilterChip(selected = false, onClick = { searchOpen.value = true }, label = { Text(stringResource(R.string.search_hint)) },
                shape = RoundedCornerShape(50))
            // The button shows the order held by settings.sortOrder, and a new choice is written
            // back with setSortOrder.
            AppUiKt.SortButton(settings.sortOrder.value as SortOrder, object : Lambda1 {
                override fun invoke(order: Any?): Any { settings.setSortOrder(order as SortOrder); return Unit }
            }, javaComposer(), 0)
            // The more menu gets a single item, labelled with the trash string, which runs
            // onTopAction.
            AppUiKt.MoreOptionsButton(R.string.trash, onTopAction, javaComposer(), 0)
        }
    }
})

/** The list's floating action: a new note. */
class ActionContent(private val onFabClick: Lambda0, tag: Int) : Function2<Composer, Int, Unit> by content({
    FloatingActionButton(onClick = { onFabClick.invoke() }) { Text(stringResource(R.string.new_note), Modifier.padding(horizontal = 16.dp)) }
})

/** The list under the top bar: the tag strip, then the hits of a search or the sorted notes. */
class ResultsContent(
    private val onNoteClick: Lambda1, private val scope: UiScope, private val selectedTag: StateHolder,
    private val repo: NoteRepository, private val allTags: List<*>, private val notes: List<*>,
    private val rankedNotes: List<*>, private val sortedNotes: List<*>, private val searching: Boolean
) : Function3<PaddingValues, Composer, Int, Unit> {
    // The incoming changed flags are not passed on; Results is composed with 0, as the card
    // content is.
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        content { Results(padding) }.invoke(composer, 0)

    @Composable
    private fun Results(padding: PaddingValues) {
        LazyColumn(contentPadding = padding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The tag strip is a separate first item and is left out when there are no tags.
            if (allTags.isNotEmpty()) {
                item {
                    AppUiKt.HeaderStrip(allTags, selectedTag.value as String?, object : Lambda1 {
                        override fun invoke(tag: Any?): Any { selectedTag.value = tag; return Unit }
                    }, javaComposer(), 0)
                }
            }
            // The empty message depends on notes alone, while the rows come from rankedNotes or
            // sortedNotes. An empty notes list therefore shows the message whatever the other two
            // lists hold.
            if (notes.isEmpty()) {
                item { Text(stringResource(R.string.no_notes), Modifier.padding(24.dp), color = color(palette().hintColor)) }
            }
            // Both sources become (note, display) pairs. A search hit keeps its matched text and
            // highlight ranges, and a plain note shows its preview with no highlights. An element
            // of the wrong type fails its cast.
            val shown = if (searching) rankedNotes.map { it as SearchHit }.map { it.note to NoteDisplay(it.text, it.ranges) }
                else sortedNotes.map { it as Note }.map { it to NoteDisplay(it.preview.value, emptyList()) }
            // Rows are keyed by note name, so names must be unique among the shown notes, because
            // Compose's lazy list rejects a duplicate key.
            items(shown, key = { it.first.name }) { (note, display) ->
                Column(Modifier.padding(horizontal = 12.dp)) {
                    // onNoteClick receives the note's name, not the note itself.
                    AppUiKt.SearchResults(note, display, action { onNoteClick.invoke(note.name) }, javaComposer(), 0)
                }
            }
        }
    }
}

/** The more menu's one item, [label], running [onAction]. */
class MoreMenuContent(private val label: Int, private val onAction: Lambda0, private val showMenu: StateHolder) :
    Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The body is built once per instance and reads label, onAction and showMenu from this
     * object's fields.
     */
    private val body = columnContent {
        // The menu is closed before the action runs.
        DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { showMenu.value = false; onAction.invoke() })
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        body.invoke(scope, composer, changed)
    }
}

/** The sort menu: one item an order, the current one marked. */
class SortMenuContent(private val onSortChange: Lambda1, private val sortOrder: SortOrder, private val showMenu: StateHolder) :
    Function3<ColumnScope, Composer, Int, Unit> {
    private val body = columnContent {
        // Labels are looked up by ordinal, so this list must follow SortOrder's entry order. An
        // entry with ordinal 3 or more would index past the three labels.
        val labels = listOf(R.string.sort_modified, R.string.sort_created, R.string.sort_title)
        for (order in SortOrder.entries) {
            DropdownMenuItem(
                text = { Text((if (order == sortOrder) "\u2713 " else "") + stringResource(labels[order.ordinal])) },
                onClick = { showMenu.value = false; onSortChange.invoke(order) })
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        body.invoke(scope, composer, changed)
    }
}

/** A note's menu, opened by a long press with a short buzz: pin or unpin, share, move to the trash. */
class NoteMenuContent(
    private val repo: NoteRepository, private val note: Note, private val context: Context,
    private val vibrator: VibrationHelper, private val showMenu: StateHolder
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val body = columnContent {
        // Because the effect is keyed on Unit, the buzz runs once when the menu enters the
        // composition, not on every recomposition.
        LaunchedEffect(Unit) { vibrator.vibrate() }
        // The label and the toggle both read note.pinned from the note this menu was made with.
        DropdownMenuItem(text = { Text(stringResource(if (note.pinned) R.string.unpin else R.string.pin)) }, onClick = {
            showMenu.value = false
            repo.setPinned(note.name, !note.pinned)
        })
        DropdownMenuItem(text = { Text(stringResource(R.string.share)) }, onClick = {
            showMenu.value = false
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, note.content)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        })
        DropdownMenuItem(text = { Text(stringResource(R.string.move_to_trash)) }, onClick = {
            showMenu.value = false
            repo.scope.launch { repo.trashNote(note.name) }
        })
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        body.invoke(scope, composer, changed)
    }
}
