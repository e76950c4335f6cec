package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/** The root node of a MatchSource's trie. */
public final class Pool {
    public final TrieNode node;

    public Pool(TrieNode node) {
        this.node = node;
    }
}
