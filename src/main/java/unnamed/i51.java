package unnamed;

/** An argument of a content lambda; the code only passes it on. */
public interface i51 {
}
