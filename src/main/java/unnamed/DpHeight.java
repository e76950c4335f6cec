package unnamed;

/** A one-component animation vector (Compose's AnimationVector1D). */
public final class DpHeight {
    public final float value;

    public DpHeight(float value) {
        this.value = value;
    }
}
