package unnamed;

/** A data argument of a layout; the code only passes it on. */
public interface LayoutData {
}
