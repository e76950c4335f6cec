package unnamed;

public final class DoubleTransform implements yt {
    public final int mode;
    public final e21 owner;

    public DoubleTransform(e21 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final double c(double f) {
        // Mode 0 applies owner.k before rj.j; every other mode applies rj.j before owner.n.
        switch (mode) {
            case 0:
                return rj.j(owner.k.c(f), owner.e, owner.f);
            default:
                return owner.n.c(rj.j(f, owner.e, owner.f));
        }
    }
}
