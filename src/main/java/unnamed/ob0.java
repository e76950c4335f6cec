package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/** Kotlin's marker of a mutable set, as R8 named it. */
public interface ob0 extends KMutableSet {
}
