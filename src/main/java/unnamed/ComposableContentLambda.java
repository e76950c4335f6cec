/*
 * Adapts a two-argument composable call into one call of ContentRenderer.render. The constructor
 * captures the layout scope, slot table, state, direction, modifier state, size key, weight and
 * text style. Each invoke passes these captured values, the supplied Composer and a flags value to
 * the renderer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

/**
 * Every field is final and set once by the constructor, so every invocation of one instance
 * renders with the same arguments.
 */
public final class ComposableContentLambda implements TwoArgFunction {
    public final LayoutScope layoutScope;
    public final ContentSlotTable slotTable;
    public final MutableState state;
    public final ContentLayoutDirection layoutDirection;
    public final ModifierState modifierState;
    public final long sizeKey;
    public final float weight;
    public final ComposableLambda textStyle;

    public ComposableContentLambda(LayoutScope layoutScope, ContentSlotTable slotTable, MutableState state, ContentLayoutDirection layoutDirection, ModifierState modifierState, long sizeKey, float weight, ComposableLambda textStyle, int flags) {
        this.layoutScope = layoutScope;
        this.slotTable = slotTable;
        this.state = state;
        this.layoutDirection = layoutDirection;
        this.modifierState = modifierState;
        this.sizeKey = sizeKey;
        this.weight = weight;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags come from a fixed constant, not from the incoming changed value, so every call
        // passes the renderer the same flags.
        int i = KeyUtils.updateChangedFlags(385);
        ContentRenderer.render(this.layoutScope, this.slotTable, this.state, this.layoutDirection, this.modifierState, this.sizeKey, this.weight, this.textStyle, currentComposer, i);
        return Unit.INSTANCE;
    }
}
