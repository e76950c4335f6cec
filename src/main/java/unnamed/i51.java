package unnamed;

/** An argument of a content lambda, as R8 named its type; the lines only pass it on. */
public interface i51 {
}
