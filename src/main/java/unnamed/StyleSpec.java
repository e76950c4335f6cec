package unnamed;

/** A style argument of a layout; the lines only pass it on. */
public interface StyleSpec {
}
