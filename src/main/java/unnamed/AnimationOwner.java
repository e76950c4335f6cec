package unnamed;

/** The owner of an animation; the lines only pass it on. */
public interface AnimationOwner {
}
