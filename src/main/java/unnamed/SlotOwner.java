package unnamed;

/** The owner of a slot table; the lines only keep it. */
public interface SlotOwner {
}
