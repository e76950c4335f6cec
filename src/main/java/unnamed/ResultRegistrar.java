package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultRegistrar extends Lambda<Object> implements Function1<Object, Object> {
    public final u1 handle;
    public final ll bundleHolder;
    public final String key;
    public final t1 callback;
    public final MutableState subscriber;

    public ResultRegistrar(u1 handle, ll bundleHolder, String key, t1 callback, MutableState subscriber) {
        super(1);
        this.handle = handle;
        this.bundleHolder = bundleHolder;
        this.key = key;
        this.callback = callback;
        this.subscriber = subscriber;
    }

    /**
     * Order matters: assign a request number if needed, register the callback, deliver a pending
     * result, then a saved one, and only then install the launcher.
     */
    public Object invoke(Object obj) {
        y1 callbackHolder = new y1(subscriber);
        State currentCallback = (MutableState) callbackHolder.a;
        ll bh = bundleHolder;
        Bundle bundle = bh.g;
        Map map = bh.a;
        String key = this.key;
        Integer num = (Integer) bh.b.get(key);
        if (num == null) {
            // Assign the first generated number not already in use to this key.
            Iterator numbers = new on(new fs(w1.g, new b71(1), 1)).iterator();
            Number next;
            do {
                if (!numbers.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                next = (Number) numbers.next();
            } while (map.containsKey(next.intValue()));
            int intValue = next.intValue();
            // map and bh.b stay inverse mappings, number to key and key to number; both must be
            // updated together.
            map.put(intValue, key);
            bh.b.put(key, intValue);
        }
        Map<String, v1> map3 = bh.e;
        t1 currentCallback2 = callback;
        map3.put(key, new v1(callbackHolder, currentCallback2));
        LinkedHashMap currentResults2 = bh.f;
        // A result that arrived while no callback was registered is removed before delivery, so it
        // reaches the callback once.
        if (currentResults2.containsKey(key)) {
            Object obj2 = currentResults2.get(key);
            currentResults2.remove(key);
            ((Function1) currentCallback.getValue()).invoke(obj2);
        }
        Object savedResult = null;
        // From API 34 the lookup is typed; below it, a parcelable of another type counts
        // as absent.
        if (Build.VERSION.SDK_INT >= 34) {
            Object parcelable = bundle.getParcelable(key, s1.class);
            savedResult = parcelable;
        } else {
            Class<s1> cls = s1.class;
            Parcelable parcelable2 = bundle.getParcelable(key);
            Object castResult = cls.isInstance(parcelable2) ? parcelable2 : null;
            savedResult = castResult;
        }
        s1 result = (s1) savedResult;
        if (result != null) {
            // Removed from the bundle so the saved result is not delivered again.
            bundle.remove(key);
            int resultCode = result.e;
            Intent data = result.f;
            // Any code other than -1, which is RESULT_OK, delivers null in place of the data URI.
            if (resultCode != -1) {
                data = null;
            }
            Object dataUri = data == null ? null : data.getData();
            ((Function1) currentCallback.getValue()).invoke(dataUri);
        }
        x1 launcher = new x1(bh, key, currentCallback2);
        u1 handle = this.handle;
        handle.a = launcher;
        return new z1(0, handle);
    }
}
