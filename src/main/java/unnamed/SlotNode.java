package unnamed;

/** A node kept in a slot table; the code only makes an array of them. */
public interface SlotNode {
}
