package unnamed;

/** An argument of a content lambda; the lines only pass it on. */
public interface i51 {
}
