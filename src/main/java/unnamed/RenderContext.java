package unnamed;

/** The context a render block renders in; the code only passes it on. */
public interface RenderContext {
}
