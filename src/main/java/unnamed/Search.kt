package unnamed

import java.text.CollationKey
import java.text.Collator

/** A note found by search: its [score], the [text] of its snippet and the [ranges] to highlight in it. */
class SearchHit(@JvmField val note: Note, @JvmField val score: Int, @JvmField val text: String, @JvmField val ranges: List<Span>)

/** What a card shows: the snippet or preview [text] and the [ranges] to highlight in it. */
class NoteDisplay(@JvmField val text: String, @JvmField val ranges: List<Span>)

class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

/** The empty result list. */
object NoItems : AbstractList<Any?>() {
    override val size get() = 0
    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
}

/** Kotlin's text functions, as Java calls them. */
object TextOps {
    @JvmStatic fun isBlank(text: String?) = text.isNullOrBlank()
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    @JvmStatic fun drop(text: String, n: Int) = text.drop(n)

    /** `indexOf` with the default-argument mask: bit 1 start at 0, bit 2 case-sensitive; an explicit case flag ignores case. */
    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, defaults: Int) =
        text.indexOf(other, if (defaults and 2 != 0) 0 else startIndex, ignoreCase = defaults and 4 == 0)

    @JvmStatic
    fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean) = text.indexOfAny(chars, startIndex, ignoreCase)

    @JvmStatic
    fun lastIndexOfAny(text: CharSequence, chars: CharArray, startIndex: Int) = text.lastIndexOfAny(chars, startIndex)
}

/** Kotlin's collection functions, as Java calls them. */
object CollectionOps {
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>) = items.sortedWith(comparator)
    @JvmStatic fun <T> toList(items: Iterable<T>) = items.toList()
    @JvmStatic fun <T> dropFirst(items: List<T>) = items.drop(1)
    @JvmStatic fun <T> last(items: List<T>) = items.last()
}

object ListOps {
    @JvmStatic fun <T> sortWith(items: MutableList<T>, comparator: Comparator<in T>) = items.sortWith(comparator)
}

object Sizes {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>) = if (items is Collection<*>) items.size else 10
}

/** A selector of a sort key, by tag: 13 the collation key of a note's title. */
class KeyedSelector(private val tag: Int, private val collator: Collator) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): CollationKey = collator.getCollationKey((item as Note).title.value)
}

/** Kotlin's `compareBy(selector)`. */
class SelectorComparator(private val tag: Int, private val selector: (Any?) -> Comparable<*>?) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?) = compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
}

/** A comparator as the sort functions take it. */
class ComparatorAdapter(private val comparator: Comparator<Any?>, private val tag: Int) : Comparator<Any?> by comparator

/**
 * The list's comparators, by tag: 10 tag counts, most first; 11 titled notes before untitled; 12 newest edit
 * first; 13 newest note first (a name starts with its creation time); 14 pinned first; 15 ranges by start;
 * 16 hits by score, highest first.
 */
class Comparators(private val tag: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (tag) {
        10 -> ((b as Map.Entry<*, *>).value as Int).compareTo((a as Map.Entry<*, *>).value as Int)
        11 -> (a as Note).title.value.isEmpty().compareTo((b as Note).title.value.isEmpty())
        12 -> (b as Note).lastModified.compareTo((a as Note).lastModified)
        13 -> compareValuesBy(b as Note, a as Note, { it.name.length }, { it.name })
        14 -> (b as Note).pinned.compareTo((a as Note).pinned)
        15 -> (a as Span).start.compareTo((b as Span).start)
        else -> (b as SearchHit).score.compareTo((a as SearchHit).score)
    }
}
