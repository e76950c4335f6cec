/*
 * Holds the arguments of a single Renderer.render call so it can be run later as a two-argument
 * composable function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderBlock implements Function2<Object, Object, Object> {

    public final Renderable source;

    public final RenderContext context;

    public final RenderTransform transform;

    public final long start;

    public final long end;

    public final BreakMode mode;

    public RenderBlock(Renderable renderable, RenderContext context, RenderTransform transform, long start, long end, BreakMode breakMode, int i) {
        this.source = renderable;
        this.context = context;
        this.transform = transform;
        this.start = start;
        this.end = end;
        this.mode = breakMode;
    }

    /**
     * Casts the first argument to Composer and forwards it with every stored field to
     * Renderer.render; the return value is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags passed on are computed by KeyUtils.updateChangedFlags from the same
        // constant on every call, not from the second argument.
        Renderer.render(this.source, this.context, this.transform, this.start, this.end, this.mode, composer, KeyUtils.updateChangedFlags(12582913));
        return Unit.INSTANCE;
    }
}
