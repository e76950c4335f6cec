/*
 * Lets Java composables call Compose's BasicTextField on a String by unwrapping the app's
 * modifier, style, keyboard, brush and composer wrappers.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;

public abstract class TextFields {
    /** A plain one-value text field (Compose's {@code BasicTextField} on a String). */
    public static void basicTextField(String value, Lambda1 onValueChange, LayoutScope modifier, boolean readOnly, TextAppearance style, KeyboardConfig keyboard, KeyboardActions actions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, ColorBrush cursorBrush, Object decorationBox, UiComposer composer, int changed) {
        // Max lines come from singleLine: 1 for a single line, otherwise Integer.MAX_VALUE. The
        // field is enabled, its min lines is 1, and it uses the default keyboard actions.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, true, readOnly, style.style, keyboard.options, KeyboardActions.Companion.getDefault(), singleLine, singleLine ? 1 : Integer.MAX_VALUE, 1, null, null, null, cursorBrush.brush, null, composer.delegate, 0, 0, 0xb800);
    }
}
