package unnamed;

/** Kotlin's read-only AbstractCollection, whose size is read through groupCount(). */
public abstract class BaseCollection extends kotlin.collections.AbstractCollection {
    public abstract int groupCount();

    @Override
    public int getSize() {
        return groupCount();
    }
}
