package unnamed;

/** A match's group texts, read from its group list; a group that did not take part reads "". */
public final class MatchGroupValues extends kotlin.collections.AbstractList<String> {
    public final MatchList groups;

    public MatchGroupValues(MatchList groups) {
        this.groups = groups;
    }

    @Override
    public int getSize() {
        return groups.size();
    }

    @Override
    public String get(int index) {
        MatchGroup group = groups.getGroup(index);
        return group == null ? "" : group.value;
    }
}
