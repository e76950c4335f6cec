package unnamed;

/** Kotlin's CoroutineContext, as R8 named it: k(key) is its element under key, i(other) the two joined. */
public interface lp {
    Object k(Object key);

    lp i(Object other);
}
