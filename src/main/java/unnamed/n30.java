package unnamed;

/** A function of one argument (Kotlin's Function1), as R8 named it: i(value) invokes it. */
public interface n30 {
    Object i(Object value);
}
