package unnamed;

/** A node kept in a slot table; the lines only make an array of them. */
public interface SlotNode {
}
