package unnamed;

/** A data argument of a layout; the lines only pass it on. */
public interface LayoutData {
}
