package unnamed;

/** A lazy layout's prefetch state (Compose's LazyLayoutPrefetchState); the code only passes it on. */
public interface PrefetchState {
}
