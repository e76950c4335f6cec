package unnamed;

/** A four-component animation vector (Compose's AnimationVector4D). */
public final class DpBox4 {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public DpBox4(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
