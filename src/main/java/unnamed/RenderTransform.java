package unnamed;

/** The transform of a render block; the lines only pass it on. */
public interface RenderTransform {
}
