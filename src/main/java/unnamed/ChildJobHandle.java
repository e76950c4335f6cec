/*
 * Links a child job to its parent JobImpl. invoke reports the child's job to
 * parent.parentCancelled, and childCancelled passes a child's failure on to the job from getJob.
 */
package unnamed;

public final class ChildJobHandle extends JobNode implements ChildHandle {
    public final JobImpl parent;

    public ChildJobHandle(JobImpl jobImpl) {
        this.parent = jobImpl;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final boolean isHandoff() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        this.parent.parentCancelled(getJob());
    }
}
