package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Builders {
    /** A remembered composable lambda running {@code block}. */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, UiComposer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.delegate, 54);
    }

    /** Compose's key of {@code event}: its Android key code in the high 32 bits. */
    public static long keyOf(android.view.KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> ArrayList<T> mutableListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
