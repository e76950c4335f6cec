package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's {@code lazy { }} holder: the initializer runs once, under a lock, on the first
 * {@link #getValue()}.
 */
public final class je1 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public je1(Function0<?> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
