package unnamed;

import java.util.concurrent.CancellationException;

/** The cause given when a remembered scope is forgotten; tag tells merged kinds apart. */
public final class ScopeForgottenException extends CancellationException {
    public final int tag;

    public ScopeForgottenException(int tag) {
        this.tag = tag;
    }
}
