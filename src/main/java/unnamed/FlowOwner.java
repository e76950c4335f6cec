package unnamed;

/** The owner of an aborted flow; the lines only keep it. */
public interface FlowOwner {
}
