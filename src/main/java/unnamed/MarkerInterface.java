package unnamed;

/** Kotlin's marker for a read-only collection type or iterator seen from Java. */
public interface MarkerInterface extends kotlin.jvm.internal.markers.KMappedMarker {
}
