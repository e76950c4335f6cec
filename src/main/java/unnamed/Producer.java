package unnamed;

/** A deferred value or action, such as a dialog's confirm and dismiss. */
public interface Producer extends ValueHolder {
    Object compute();
}
