/*
 * Resumes a StateMachine suspend call. On resumption it stores the result and sets the sign bit of
 * label, following the Kotlin coroutine convention for marking a resumed call. It then re-enters
 * execute with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final StateMachine owner;

    public SuspendingContinuation(StateMachine functionObject, BaseContinuation continuation) {
        super(continuation);
        this.owner = functionObject;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= 0x80000000;
        StateMachine machine = this.owner;
        return machine.execute(null, null, this);
    }
}
