/*
 * Defines the theme's values: the colour set, the card corner shape, and the title and body text
 * styles. Each is a static composition local whose default is that value, wrapped in a LocalKey
 * that UiComposer.consume reads. A read with no provider above gets the default.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's one light theme: colours as ARGB Compose colour values. */
class ColorSet(
    @JvmField val backgroundColor: Long,
    @JvmField val cardColor: Long,
    @JvmField val textColor: Long,
    @JvmField val hintColor: Long,
    @JvmField val cursorColor: Long,
    @JvmField val highlightColor: Long,
    @JvmField val accentColor: Long
)

class ShapeSet(@JvmField val card: CornerShape)

class TypeScale(@JvmField val title: TextAppearance, @JvmField val body: TextAppearance)

/** A colour as Compose stores it: ARGB in the high 32 bits. */
private fun argb(value: Long) = value shl 32

/**
 * The cast lets one LocalKey type hold locals of any value type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> local(value: T) = LocalKey(staticCompositionLocalOf { value } as ProvidableCompositionLocal<Any>)

object PaletteLocals {
    // Each colour goes through argb. For example, 0xFFF7F5F0 becomes 0xFFF7F5F000000000.
    @JvmField
    val PALETTE = local(ColorSet(
        backgroundColor = argb(0xFFF7F5F0), cardColor = argb(0xFFFFFFFF), textColor = argb(0xFF1C1B1F),
        hintColor = argb(0xFF6F6B73), cursorColor = argb(0xFF3F51B5), highlightColor = argb(0xFFFFE082),
        accentColor = argb(0xFF3F51B5)
    ))
}

object ShapeLocals {
    @JvmField
    val SHAPES = local(ShapeSet(CornerShape(12f)))
}

object TypeLocals {
    /**
     * The title line is 17sp high text on 22sp lines; the body is 15sp on 20sp.
     */
    @JvmField
    val TYPE_SCALE = local(TypeScale(
        title = TextAppearance(TextStyle(fontSize = 17.sp, lineHeight = 22.sp)),
        body = TextAppearance(TextStyle(fontSize = 15.sp, lineHeight = 20.sp))
    ))
}
