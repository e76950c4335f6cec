package unnamed;

/** The owner of an animation; the code only passes it on. */
public interface AnimationOwner {
}
