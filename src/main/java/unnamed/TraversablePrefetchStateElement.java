/*
 * Describes a modifier that places a PrefetchState on a TraversablePrefetchStateNode. create
 * builds a node holding the state, and update writes a newer state into an existing node. Equality
 * and hashing depend only on the state, so Compose can keep a node across recompositions when the
 * state is unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class TraversablePrefetchStateElement extends ModifierNodeElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ModifierNode create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    /**
     * The cast assumes the node came from create; a node of another type throws
     * ClassCastException.
     */
    @Override
    public final void update(ModifierNode node) {
        ((TraversablePrefetchStateNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    /**
     * Two elements with equal prefetch states are equal, which is what lets an existing node be
     * kept and updated rather than recreated.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        return Intrinsics.areEqual(this.prefetchState, ((TraversablePrefetchStateElement) other).prefetchState);
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
