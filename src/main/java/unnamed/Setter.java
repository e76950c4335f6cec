package unnamed;

import kotlin.jvm.functions.Function2;

/** Sets a field of the node being composed. */
public abstract class Setter {
    /** No caller in the app. */
    public static void update(Function2 setter, ComposerImpl composer, Object value) {
    }

    /** No caller in the app. */
    public static void sync(ComposerImpl composer) {
    }
}
