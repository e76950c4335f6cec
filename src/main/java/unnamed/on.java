package unnamed;

import java.util.Iterator;

/** A sequence seen as an Iterable (Kotlin's asIterable), as R8 named it. */
public final class on implements Iterable<Object> {
    public final fs sequence;

    public on(fs sequence) {
        this.sequence = sequence;
    }

    /** Build-only: no caller in the app, so it gives no iterator. */
    @Override
    public Iterator<Object> iterator() {
        return null;
    }
}
