package unnamed;

/** The owner of an aborted flow; the code only keeps it. */
public interface FlowOwner {
}
