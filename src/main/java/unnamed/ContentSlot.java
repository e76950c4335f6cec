package unnamed;

/** Composable content of one argument: render composes it for producer. */
public interface ContentSlot {
    void render(Producer producer, ComposerImpl composer, int changed);
}
