package unnamed;

/** A three-component animation vector (Compose's AnimationVector3D). */
public final class DpBox3 {
    public final float first;
    public final float second;
    public final float third;

    public DpBox3(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
