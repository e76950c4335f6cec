package unnamed;

/** The layout direction argument of a content lambda; the code only passes it on. */
public interface ContentLayoutDirection {
}
