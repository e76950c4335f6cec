package unnamed;

import android.content.Context;
import android.os.Vibrator;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose's effects, called from the Java composables with the composition's own composer. */
public abstract class Effects {
    public static void sideEffect(Lambda0 effect, UiComposer composer) {
        EffectsKt.SideEffect(effect, composer.delegate, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Lambda1 effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer.delegate, 0);
    }

    /** Runs {@code block} when it enters the composition and again whenever {@code key} changes. */
    public static void launchedEffect(Lambda2 block, UiComposer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.delegate, 0);
    }

    /** The layer of a {@code graphicsLayer} call: here, clipping to {@code shape}. */
    public static LayoutScope graphicsLayer(LayoutScope base, float scaleX, float scaleY, long transformOrigin, ClipShape shape, boolean clip, long ambientShadowColor, long spotShadowColor, int defaults) {
        return clip ? new LayoutScope(ClipKt.clip(base.modifier, shape)) : base;
    }

    public static VibrationHelper rememberVibration(UiComposer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return new VibrationHelper((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }
}
