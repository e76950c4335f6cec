package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx's ActivityResultRegistry, as R8 named its fields: request code to key (a), key to
 * request code (b), key to callback (e), results waiting for a callback (f) and saved results (g).
 */
public abstract class ll {
    public Map<Integer, String> a;
    public Map<String, Integer> b;
    public Map<String, v1> e;
    public LinkedHashMap<String, Object> f;
    public Bundle g;
}
