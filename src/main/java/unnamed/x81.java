package unnamed;

/** An argument of a render block, as R8 named its type; the lines only pass it on. */
public interface x81 {
}
