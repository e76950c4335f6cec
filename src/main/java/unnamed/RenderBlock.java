package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RenderBlock implements Function2<Object, Object, Object> {

    public final c30 source;

    public final ll0 context;

    public final x81 transform;

    public final long start;

    public final long end;

    public final wz mode;

    public RenderBlock(c30 renderable, ll0 context, x81 transform, long start, long end, wz breakMode, int i) {
        this.source = renderable;
        this.context = context;
        this.transform = transform;
        this.start = start;
        this.end = end;
        this.mode = breakMode;
    }

    /**
     * Casts the first argument to Composer and forwards it with every stored field to rj.b; the return
     * value is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        rj.b(this.source, this.context, this.transform, this.start, this.end, this.mode, composer, KeyUtils.updateChangedFlags(12582913));
        return Unit.INSTANCE;
    }
}
