package unnamed;

/** How a render block breaks; the code only passes it on. */
public interface BreakMode {
}
