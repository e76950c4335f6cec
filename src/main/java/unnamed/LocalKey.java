package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local of the app's theme. */
public final class LocalKey {
    public final ProvidableCompositionLocal<Object> local;

    public LocalKey(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }
}
