package unnamed;

/** A time argument of an animation; the code only passes it on. */
public interface TimeSource {
}
