/*
 * Compose wrappers that Java callers reach through @JvmStatic methods on objects. They turn stored
 * Long colours and nullable layout arguments into Compose calls. Missing values are filled from
 * the theme: colours come from palette() and text style from typeScale(). Both read composition
 * locals and cast them to their own types, so these functions run only inside a composition.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties

/** A Compose colour from its stored value; 0 is "unspecified". */
internal fun color(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())

object IconButtons {
    /** An icon button: the drawable [icon] with its word [label] under it; [selected] tints its background. */
    @JvmStatic
    @Composable
    fun iconButton(icon: Int, label: String, onClick: Lambda0, enabled: Boolean = true, selected: Boolean = false) {
        // This palette is read once per composition and supplies both the highlight background and
        // the label colour.
        val palette = palette()
        // Modifier order matters here. The minimum touch size comes first, and the circle clip
        // sits before the background and the click, so the highlight and the ripple stay inside
        // the circle. Padding comes after clickable, so it lies inside the tappable area.
        Column(
            Modifier.minimumInteractiveComponentSize().clip(CircleShape)
                .then(if (selected) Modifier.background(color(palette.highlightColor)) else Modifier)
                .clickable(enabled = enabled, role = Role.Button) { onClick.invoke() }
                .padding(horizontal = 6.dp, vertical = 2.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An Unspecified tint draws the drawable in its own colours. The description is null
            // because the label text below already names the button.
            Icon(painterResource(icon), contentDescription = null, Modifier.size(20.dp), tint = Color.Unspecified)
            // A single line keeps a long label from growing the button past its 20 dp icon.
            Text(label, color = color(palette.textColor), fontSize = 10.sp, lineHeight = 12.sp, maxLines = 1)
        }
    }
}


object Texts {
    /**
     * A colour of 0 becomes Color.Unspecified, which lets Text take its colour from the style.
     * With no style, the theme's body style is used.
     */
    @JvmStatic
    @Composable
    fun text(
        text: String, modifier: LayoutScope? = null, color: Long = 0L, fontSize: Long = 0L, letterSpacing: Long = 0L,
        fontWeight: Any? = null, lineHeight: Long = 0L, maxLines: Int = Int.MAX_VALUE, softWrap: Boolean = true,
        overflow: Int = 0, minLines: Int = 1, style: TextAppearance? = null
    ) {
        // The caller's LayoutScope goes in as the Modifier, and a null one becomes the empty
        // Modifier.
        Text(
            text, modifier = modifier ?: Modifier, color = color(color), softWrap = softWrap, maxLines = maxLines,
            minLines = minLines, style = style?.style ?: typeScale().body.style
        )
    }
}

object Surfaces {
    @JvmStatic
    @Composable
    fun surface(
        modifier: LayoutScope, shape: Shape, color: Long, contentColor: Long = 0L, tonalElevation: Float = 0f,
        content: @Composable () -> Unit
    ) {
        // A content colour of 0 falls back to the palette's text colour, not to Surface's own
        // default, so text inside follows the theme. The elevation arrives as a plain float and is
        // read as dp.
        Surface(modifier = modifier, shape = shape, color = color(color),
            contentColor = if (contentColor == 0L) color(palette().textColor) else color(contentColor),
            tonalElevation = tonalElevation.dp, content = content)
    }
}


object LazyLists {
    /** A horizontal grid of [cells] rows, its items [arrangement] apart. */
    @JvmStatic
    @Composable
    fun lazyGrid(
        modifier: LayoutScope?, state: LazyGridState?, cells: CellSpec, arrangement: SpacedArrangement,
        contentPadding: PaddingValues?, flingBehavior: Any?, reverseLayout: Boolean, userScroll: Any?,
        content: Lambda1
    ) {
        // A 48 dp height is appended after the caller's modifier. A null state becomes one
        // remembered across recompositions, and null padding becomes 12 dp at the sides and 4 dp
        // at top and bottom. The grid scope is handed to content as its one argument.
        LazyHorizontalGrid(
            rows = cells, modifier = (modifier ?: Modifier).height(48.dp), state = state ?: rememberLazyGridState(),
            contentPadding = contentPadding ?: PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            reverseLayout = reverseLayout, horizontalArrangement = arrangement
        ) { content.invoke(this) }
    }
}

/** The theme's values, read in Kotlin composables. */
@Composable
internal fun palette() = PaletteLocals.PALETTE.local.current as ColorSet

/**
 * Like palette(), this casts the current composition-local value, here to TypeScale; text() takes
 * its body style.
 */
@Composable
internal fun typeScale() = TypeLocals.TYPE_SCALE.local.current as TypeScale
