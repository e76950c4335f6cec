package unnamed;

/** The source a render block renders; the lines only pass it on. */
public interface Renderable {
}
