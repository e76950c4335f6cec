package unnamed;

/** Compose's RememberObserver, as R8 named it: c remembered, d forgotten, e abandoned. */
public interface x01 {
    void c();

    void d();

    void e();
}
