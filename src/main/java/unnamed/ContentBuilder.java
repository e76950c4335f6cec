package unnamed;

/** Builds a node's content; the lines only pass it on. */
public interface ContentBuilder {
}
