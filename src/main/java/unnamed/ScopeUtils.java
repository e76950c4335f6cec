package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ScopeUtils {
    /** A coroutine scope that lives as long as this place in the composition. */
    public static UiScope rememberScope(UiComposer composer) {
        Object scope = composer.rememberedValue();
        if (scope == Remembered.EMPTY) {
            scope = new UiScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.delegate));
            composer.updateRememberedValue(scope);
        }
        return (UiScope) scope;
    }
}
