/*
 * When invoked, registers an activity-result callback under a string key. It gives the key a
 * request code if it has none and records the callback with its contract. It then delivers any
 * result held for the key in pendingResults or in the saved bundle. Finally it stores a new
 * ResultLauncher in the handle and returns a Registration. Each delivery goes through the value of
 * CallbackHolder's state at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultRegistrar extends Lambda<Object> implements Function1<Object, Object> {
    public final LauncherHolder handle;
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;
    public final MutableState subscriber;

    public ResultRegistrar(LauncherHolder handle, ResultRegistry registry, String key, ActivityResultContract contract, MutableState subscriber) {
        super(1);
        this.handle = handle;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.subscriber = subscriber;
    }

    public Object invoke(Object obj) {
        // A new holder is made on every call, and its entry replaces any earlier one for this key
        // in keyToCallback.
        CallbackHolder callbackHolder = new CallbackHolder(subscriber);
        State currentCallback = callbackHolder.state;
        Bundle bundle = registry.savedResults;
        Map<Integer, String> map = registry.requestCodeToKey;
        // A key that is already mapped keeps its request code, so registering it again reuses the
        // same number.
        Integer num = registry.keyToRequestCode.get(key);
        if (num == null) {
            // Assign the first generated number not already in use to this key.
            Iterator numbers = new SequenceIterable(new GeneratorSequence(RequestCodes.first, new SequenceStep(1), 1)).iterator();
            Number next;
            do {
                if (!numbers.hasNext()) {
                    // Reached only when the sequence ends before a free number is found.
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                next = (Number) numbers.next();
            } while (map.containsKey(next.intValue()));
            int intValue = next.intValue();
            // map and keyToRequestCode stay inverse mappings, number to key and key to number; both
            // must be updated together.
            map.put(intValue, key);
            registry.keyToRequestCode.put(key, intValue);
        }
        registry.keyToCallback.put(key, new CallbackAndContract(callbackHolder, contract));
        LinkedHashMap<String, Object> pendingResults = registry.pendingResults;
        // A result that arrived before this registration is handed over once, as it was stored,
        // and then removed, so a later registration does not receive it again.
        if (pendingResults.containsKey(key)) {
            Object pending = pendingResults.get(key);
            pendingResults.remove(key);
            ((Function1) currentCallback.getValue()).invoke(pending);
        }
        Object savedResult = null;
        // From API 34 the lookup is typed; below it, a parcelable of another type counts
        // as absent.
        if (Build.VERSION.SDK_INT >= 34) {
            savedResult = bundle.getParcelable(key, ActivityResult.class);
        } else {
            Parcelable parcelable = bundle.getParcelable(key);
            savedResult = parcelable instanceof ActivityResult ? parcelable : null;
        }
        ActivityResult result = (ActivityResult) savedResult;
        if (result != null) {
            // The result is removed from the bundle before delivery, so registering the same key
            // again does not deliver it a second time.
            bundle.remove(key);
            int resultCode = result.getResultCode();
            Intent data = result.getData();
            // Any code other than RESULT_OK delivers null in place of the data URI.
            if (resultCode != Activity.RESULT_OK) {
                data = null;
            }
            // The callback gets only the intent's URI and never the intent itself; for example,
            // RESULT_CANCELED with data attached still yields null.
            Object dataUri = data == null ? null : data.getData();
            ((Function1) currentCallback.getValue()).invoke(dataUri);
        }
        // The launcher in the handle is replaced on every invocation and is bound to this
        // registry, key and contract.
        handle.launcher = new ResultLauncher(registry, key, contract);
        return new Registration(0, handle);
    }
}
