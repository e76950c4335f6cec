package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown to end a flow once no more elements are needed. */
public final class FlowAbortException extends CancellationException {
    public final transient Object value;

    public FlowAbortException(FlowOwner value) {
        super("Flow was aborted, no more elements needed");
        this.value = value;
    }

    /**
     * This is a control-flow signal, so an empty stack trace avoids the cost of capturing one.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
