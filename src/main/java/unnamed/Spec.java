package unnamed;

/** An animation's spec; the lines only pass it on. */
public interface Spec {
}
