package unnamed;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

/** A set whose {@link #size()} is reported by {@link #count()}. */
public abstract class CountedSet extends AbstractSet implements Set, KMutableSet {
    /**
     * Final, so subclasses report their element count only through count().
     */
    @Override
    public final int size() {
        return count();
    }

    public abstract int count();
}
