package unnamed;

/** A composition argument of a content lambda; the code only passes it on. */
public interface Composer {
}
