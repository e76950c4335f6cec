package unnamed;

/** Moves a packed offset. */
public interface VectorSource {
    long transform(long offset);
}
