package unnamed;

import android.os.Bundle;

/** Bundle access of API 33 on, as R8 named it. */
public abstract class g1 {
    /** The saved result under key, or null when there is none or it is of another type. */
    public static Object c(String key, Bundle bundle) {
        return bundle.getParcelable(key, s1.class);
    }
}
