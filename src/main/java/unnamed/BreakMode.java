package unnamed;

/** How a render block breaks; the lines only pass it on. */
public interface BreakMode {
}
