package unnamed;

import kotlin.jvm.functions.Function2;

/** Sets a field of the node being composed. */
public abstract class Setter {
    /** Build-only: no caller in the app. */
    public static void update(Function2 setter, ComposerImpl composer, Object value) {
    }

    /** Build-only: no caller in the app. */
    public static void sync(ComposerImpl composer) {
    }
}
