package unnamed;

/** An animation's spec; the code only passes it on. */
public interface Spec {
}
