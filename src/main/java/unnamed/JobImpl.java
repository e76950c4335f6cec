package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx's plain job, the one Job(parent) makes. */
public class JobImpl extends kotlinx.coroutines.JobImpl {
    public JobImpl(Job parent) {
        super(parent);
    }
}
