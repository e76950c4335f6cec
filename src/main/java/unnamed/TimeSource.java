package unnamed;

/** A time argument of an animation; the lines only pass it on. */
public interface TimeSource {
}
