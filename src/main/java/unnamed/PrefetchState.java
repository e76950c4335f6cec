package unnamed;

/** A lazy layout's prefetch state (Compose's LazyLayoutPrefetchState); the lines only pass it on. */
public interface PrefetchState {
}
