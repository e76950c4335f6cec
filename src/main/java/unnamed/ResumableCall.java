/*
 * A continuation that, on resume, stores the result, sets the sign bit of label while keeping its
 * lower bits, and reenters caller.execute with itself.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {
    public CallerFunction owner;
    public Object result;
    public int label;
    public final CallerFunction caller;

    public ResumableCall(CallerFunction callerFunction, BaseContinuation completion) {
        super(completion);
        this.caller = callerFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.caller.execute(this);
    }
}
