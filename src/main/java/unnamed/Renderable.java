package unnamed;

/** The source a render block renders; the code only passes it on. */
public interface Renderable {
}
