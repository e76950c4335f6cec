package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/** Recomposes a group by running its {@link #block} with the composer of the recomposition. */
public final class RestartScope implements ScopeUpdateScope, Function2<Composer, Integer, kotlin.Unit> {
    public Function2 block;

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, kotlin.Unit> block) {
        this.block = block;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        if (block != null) {
            block.invoke(UiComposer.of(composer), changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
