package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;

/** Walks a persistent map's trie from its root, one CellSlot per level. */
public final class CellIterator extends PersistentHashMapBaseIterator {
    public CellIterator(Pool root, CellSlot[] path) {
        super(root.node, path);
    }
}
