package unnamed;

/** The transform of a render block; the code only passes it on. */
public interface RenderTransform {
}
