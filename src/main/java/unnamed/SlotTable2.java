package unnamed;

/** A table argument of a content lambda; the lines only pass it on. */
public interface SlotTable2 {
}
