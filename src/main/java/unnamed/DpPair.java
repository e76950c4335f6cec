package unnamed;

/** A two-component animation vector (Compose's AnimationVector2D). */
public final class DpPair {
    public final float first;
    public final float second;

    public DpPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
