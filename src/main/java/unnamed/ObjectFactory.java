/*
 * Creates animations for a fixed owner. createAnimation ignores its time, source and spec
 * arguments and returns a new AnimationState on each call.
 */
package unnamed;

public final class ObjectFactory implements ModifierState {
    public final AnimationOwner owner;

    public ObjectFactory(AnimationOwner animationOwner) {
        this.owner = animationOwner;
    }

    @Override
    public final Animation createAnimation(long j, TimeSource source, Spec spec) {
        return new AnimationState(this.owner);
    }
}
