package unnamed;

/** The node that holds a lazy layout's prefetch state for its children to find. */
public final class TraversablePrefetchStateNode extends ModifierNode {
    public PrefetchState prefetchState;
}
