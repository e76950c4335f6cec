package unnamed;

/** A function of two arguments (Kotlin's Function2), as R8 named it: h(first, second) invokes it. */
public interface r30 {
    Object h(Object first, Object second);
}
