package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Sets a layout node's properties as Compose's {@code Layout} does. */
public abstract class NodeUpdater {
    /** Applies {@code setter} to the current node when it is new or {@code value} changed. */
    public static void set(Function2 setter, UiComposer composer, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Ends the node's property block; the setters so far are already recorded. */
    public static void commit(UiComposer composer) {
    }

    public static ViewParent getParentOrNull(View view) {
        return view.getParent();
    }
}
