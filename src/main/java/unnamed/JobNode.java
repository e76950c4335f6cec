package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx's node in a job's list of handlers. */
public abstract class JobNode extends kotlinx.coroutines.JobNode {
    /** Whether the node is run as soon as the job starts cancelling (kotlinx's onCancelling). */
    public abstract boolean isHandoff();

    /** The job the node is installed in: the parent, for a child's handle. */
    public Job getParent() {
        return getJob();
    }
}
