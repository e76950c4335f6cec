package unnamed;

/** A node's measure policy; the code only passes it on. */
public interface KeyedResult {
}
