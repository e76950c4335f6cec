/*
 * Holds composable lambdas built once in static initialisation and shared by every caller. The
 * integer passed first to each composableLambdaInstance is its composition key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextStyleDefaults {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;

    static {
        // Each instance is created untracked with a fixed key and a TextStyleKind block, and three
        // of the four are kept in the public fields.
        ComposableLambdaKt.composableLambdaInstance(-39202156, false, TextStyleKind.EXTRA);
        primaryStyle = ComposableLambdaKt.composableLambdaInstance(1582488484, false, TextStyleKind.PRIMARY);
        secondaryStyle = ComposableLambdaKt.composableLambdaInstance(414328099, false, TextStyleKind.SECONDARY);
        tertiaryStyle = ComposableLambdaKt.composableLambdaInstance(-1514016380, false, TextStyleKind.TERTIARY);
    }
}
