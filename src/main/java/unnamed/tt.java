package unnamed;

/** The owner of an aborted flow, as R8 named its type; the lines only keep it. */
public interface tt {
}
