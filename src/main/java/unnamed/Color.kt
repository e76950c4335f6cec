package unnamed

import androidx.compose.ui.graphics.Color as ComposeColor

/** Compose's Color, read from its packed value. */
object Color {
    /** The alpha, from 0 to 1. */
    @JvmStatic
    fun alpha(value: Long): Float = ComposeColor(value.toULong()).alpha

    /** As Compose writes it: "Color(red, green, blue, alpha, colour space)". */
    @JvmStatic
    fun format(value: Long): String = ComposeColor(value.toULong()).toString()
}
