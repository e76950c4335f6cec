package unnamed;

/** Tag 28 maps an index to the group of the MatchList it holds. */
public final class Mapper {
    public final int tag;
    public final Object target;

    public Mapper(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    public Object apply(Object index) {
        return ((MatchList) target).getGroup((Integer) index);
    }
}
