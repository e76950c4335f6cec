/*
 * Records a throwable together with a handled flag, which is a volatile int holding 0 or 1. The
 * field's offset is looked up once, so the flag can be read or changed through Unsafe by offset.
 */
package unnamed;

public class FailureState {
    private volatile int _handled$volatile;
    public final Throwable cause;
    public static final long HANDLED_OFFSET;

    static {
        try {
            // The lookup runs when the class loads. Any failure, checked or not, is rethrown
            // unchanged and makes class initialisation fail.
            HANDLED_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(FailureState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public FailureState(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
