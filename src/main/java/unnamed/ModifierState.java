package unnamed;

/** Makes the animation that runs for a value change. */
public interface ModifierState {
    Animation createAnimation(long startTime, TimeSource source, Spec spec);
}
