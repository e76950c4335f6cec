package unnamed;

/** A composition argument of a content lambda; the lines only pass it on. */
public interface Composer {
}
