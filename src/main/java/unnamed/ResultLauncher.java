package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

/** The launcher for one key of a result registry. */
public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
