package unnamed;

/** kotlinx's Job, as R8 named it: a(cause) cancels it. */
public interface cb0 {
    void a(x20 cause);
}
