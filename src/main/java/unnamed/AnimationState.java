package unnamed;

/** An animation run by its owner. */
public final class AnimationState implements Animation {
    public final AnimationOwner owner;

    public AnimationState(AnimationOwner owner) {
        this.owner = owner;
    }
}
