package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

/** Compose's persistent hash map as its values view reads it: its size, root node and values. */
public final class MatchSource {
    public final PersistentHashMap map;
    public final int size;
    public final Pool root;

    public MatchSource(PersistentHashMap map) {
        this.map = map;
        this.size = map.size();
        this.root = new Pool(map.getNode$runtime());
    }

    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }
}
