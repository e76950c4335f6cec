package unnamed;

/** A node's measure policy; the lines only pass it on. */
public interface KeyedResult {
}
