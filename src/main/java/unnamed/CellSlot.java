package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/** One level of a trie walk: the iterator over one node's entries. */
public abstract class CellSlot extends TrieNodeBaseIterator {
}
