/*
 * Two parallel arrays, values and nodes, sized to the same fixed capacity, with count starting at
 * zero.
 */
package unnamed;

public final class SlotTable {
    public int count;
    public final SlotOwner owner;
    public final Object[] values;
    public final SlotNode[] nodes;

    public SlotTable(int i, SlotOwner slotOwner) {
        this.owner = slotOwner;
        this.values = new Object[i];
        this.nodes = new SlotNode[i];
    }
}
