package unnamed;

/** Tag 2 walks a node's values, which sit after each key in its buffer. */
public final class Cell extends CellSlot {
    public final int tag;

    public Cell(int tag) {
        this.tag = tag;
    }

    @Override
    public Object next() {
        setIndex(getIndex() + 2);
        return getBuffer()[getIndex() - 1];
    }
}
