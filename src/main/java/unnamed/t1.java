package unnamed;

/** The contract of an activity result, as R8 named its type; the lines only pass it on. */
public interface t1 {
}
