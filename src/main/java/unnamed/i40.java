package unnamed;

/** The composer a content lambda is invoked with, as R8 named its type. */
public interface i40 {
}
