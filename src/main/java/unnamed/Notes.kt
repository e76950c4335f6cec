package unnamed

import kotlin.text.Regex
import java.text.Normalizer

/** A note file: its [name] is the file's stem in files/notes, [content] its text. */
data class Note(
    @JvmField val name: String,
    @JvmField val content: String,
    @JvmField val lastModified: Long,
    @JvmField val pinned: Boolean
) {
    /** The lower-case names of the `#tag`s in the text. */
    @JvmField
    val tags: Lazy<Set<String>> = lazy {
        NoteIds.TAG_REGEX.findAll(content).map { it.groupValues[1].lowercase() }.toSet()
    }

    /** The normalised text that search looks terms up in. */
    @JvmField
    val index: Lazy<TermIndex> = lazy { TextUtil.normalize(content) }

    /** The first line that has text, without its heading marks. */
    @JvmField
    val title: Lazy<String> = lazy {
        content.lineSequence().map { it.trim().trimStart('#').trim() }.firstOrNull { it.isNotEmpty() } ?: ""
    }

    /** The lines after the title, joined on one line. */
    @JvmField
    val preview: Lazy<String> = lazy {
        content.lineSequence().dropWhile { it.isBlank() }.drop(1)
            .map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ").take(200)
    }
}

data class TrashedNote(val note: Note, val timestamp: Long)

object NoteIds {
    /** A name from [NoteRepository.newNoteId]: base-36 milliseconds, "-", a base-36 suffix. */
    @JvmField
    val ID_REGEX = Regex("[0-9a-z]+-[0-9a-z]{2,4}")

    @JvmField
    val TAG_REGEX = Regex("(?<![\\w#])#(\\w[\\w-]*)")
}

enum class WriteResult { Saved, Failed }

/** Normalised [text] and, for each of its chars and its end, the offset back into the source. */
class TermIndex(@JvmField val text: String, @JvmField val offsets: IntArray)

object TextUtil {
    /** Lower-cases [source] and drops its combining marks, so that "Café" is found by "cafe". */
    @JvmStatic
    fun normalize(source: String): TermIndex {
        val text = StringBuilder()
        val offsets = ArrayList<Int>()
        for ((i, c) in source.withIndex()) {
            for (d in Normalizer.normalize(c.toString(), Normalizer.Form.NFD)) {
                if (Character.getType(d) == Character.NON_SPACING_MARK.toInt()) continue
                text.append(d.lowercaseChar())
                offsets.add(i)
            }
        }
        offsets.add(source.length)
        return TermIndex(text.toString(), offsets.toIntArray())
    }

    /** The highlight of the chars from [start] up to, not including, [end]. */
    @JvmStatic
    fun rangeOf(start: Int, end: Int): Span = Span(start, end - 1, 1)
}

/** A run of offsets, [start] to [end] inclusive. */
open class SpanBase(@JvmField val start: Int, @JvmField val end: Int)

class Span(start: Int, end: Int, step: Int) : SpanBase(start, end) {
    override fun equals(other: Any?) = other is Span && other.start == start && other.end == end
    override fun hashCode() = 31 * start + end
}
