package unnamed;

/** kotlinx's CoroutineScope, as R8 named it: f() is its context. */
public interface up {
    lp f();
}
