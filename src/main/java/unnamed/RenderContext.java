package unnamed;

/** The context a render block renders in; the lines only pass it on. */
public interface RenderContext {
}
