package unnamed;

/** The owner of a slot table; the code only keeps it. */
public interface SlotOwner {
}
