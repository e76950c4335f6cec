package unnamed;

/** Builds a node's content; the code only passes it on. */
public interface ContentBuilder {
}
