package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of androidx's ActivityResultRegistry: request code to key, key to request code, key to
 * callback, results waiting for a callback and saved results.
 */
public abstract class ResultRegistry {
    public Map<Integer, String> requestCodeToKey;
    public Map<String, Integer> keyToRequestCode;
    public Map<String, CallbackAndContract> keyToCallback;
    public LinkedHashMap<String, Object> pendingResults;
    public Bundle savedResults;
}
