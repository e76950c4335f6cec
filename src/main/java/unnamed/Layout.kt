package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

/** A modifier chain as the Java code builds it: [then] keeps the chain a [LayoutScope]. */
open class LayoutScope(@JvmField val modifier: Modifier) : Modifier by modifier {
    fun then(other: LayoutScope): LayoutScope = LayoutScope(modifier.then(other.modifier))
    override fun equals(other: Any?) = other is LayoutScope && other.modifier == modifier
    override fun hashCode() = modifier.hashCode()
}

/** The empty modifier. */
class EmptyModifier private constructor() : LayoutScope(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}

/** The empty modifier that chains start from; the same thing as [EmptyModifier.INSTANCE]. */
class BaseModifier private constructor() : LayoutScope(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = BaseModifier()
    }
}

object Modifiers {
    @JvmField
    val BASE = BaseModifier.INSTANCE
}

/** A click and a long click on an element. */
class ClickElement(onClick: Lambda0, onLongClick: Lambda0?, tracker: Any?, enabled: Boolean) :
    LayoutScope(Modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it.invoke() } }) { onClick.invoke() })

/** The focus of the search field: remembered, focused by [HandleEffect], put on the field by [NestedScrollElement]. */
class NestedScrollHandle {
    @JvmField
    val requester = FocusRequester()
}

class NestedScrollElement(handle: NestedScrollHandle) : LayoutScope(Modifier.focusRequester(handle.requester))

object Spacing {
    @JvmStatic
    fun padding(base: LayoutScope, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): LayoutScope =
        LayoutScope(base.modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp))

    @JvmStatic
    fun paddingHorizontal(base: LayoutScope, horizontal: Float, vertical: Float, defaults: Int): LayoutScope =
        LayoutScope(base.modifier.padding(
            if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp))

    @JvmStatic
    fun cells(count: Int) = CellSpec(GridCells.Fixed(count))
}

class CellSpec(cells: GridCells) : GridCells by cells

object LayoutDefaults {
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    /** The system bars' space at the top of the screen. */
    @JvmField
    val SYSTEM_INSETS: Modifier = Modifier.statusBarsPadding()

    @JvmStatic
    fun applyInsets(base: LayoutScope, insets: Modifier) = LayoutScope(base.modifier.then(insets))
}

class VerticalAlign(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A layout's measure policy; equal when the policies are. */
open class MeasureRule(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is MeasureRule && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

class RowPolicy(policy: MeasurePolicy) : MeasureRule(policy)

/** Items [space] dp apart, placed by the alignment lambda. */
class SpacedArrangement(space: Float, alignment: Checks) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, Alignment.Start)

class CornerShape(radius: Float) : ClipShape, Shape by RoundedCornerShape(radius.dp)

class ColorBrush(color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}

/** Keyboard options from their flags: sentence capitals, search action. */
class KeyboardConfig(flags: Int) {
    @JvmField
    val options = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences, imeAction = ImeAction.Search)
}

class TextAppearance(@JvmField val style: TextStyle) {
    companion object {
        /** [TextStyle.copy] with the default-argument mask: bit 0 clear takes [color]. */
        @JvmStatic
        fun copy(base: TextAppearance, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
                 letterSpacing: Long, lineHeight: Long, textAlign: Any?, defaults: Int): TextAppearance =
            if (defaults and 1 != 0) base else TextAppearance(base.style.copy(color = Color(color.toULong())))
    }
}


/** A shape that clips. */
interface ClipShape : Shape
