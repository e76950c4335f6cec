package unnamed;

/** A style argument of a layout; the code only passes it on. */
public interface StyleSpec {
}
