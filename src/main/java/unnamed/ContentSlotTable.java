package unnamed;

/** A table argument of a content lambda; the code only passes it on. */
public interface ContentSlotTable {
}
