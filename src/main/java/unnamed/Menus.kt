/*
 * Adapts material3's DropdownMenu to callers that pass plain values: the dismiss action as a
 * Lambda0, the modifier, popup properties and shape as nullables, the offset packed into a Long
 * and the container color as a Long. A null falls back to the empty Modifier, focusable popup
 * properties or MenuDefaults' shape. A zero offset or color falls back to no offset or
 * MenuDefaults' color.
 */
@file:JvmName("Menus")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

@Composable
fun dropdownMenu(
    expanded: Boolean, onDismiss: Lambda0, modifier: LayoutScope?, offset: Long, scrollState: ScrollState?,
    properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float,
    content: @Composable ColumnScope.() -> Unit
) {
    // The offset's high 32 bits are x and its low 32 bits are y, each the bits of a Float in dp,
    // so 0x4100000040800000 gives DpOffset(8.dp, 4.dp). A containerColor of 0 picks
    // MenuDefaults.containerColor, and any other value goes through color.
    DropdownMenu(
        expanded = expanded, onDismissRequest = { onDismiss.invoke() }, modifier = modifier ?: Modifier,
        offset = if (offset == 0L) DpOffset(0.dp, 0.dp) else DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
        properties = properties ?: PopupProperties(focusable = true),
        shape = shape ?: MenuDefaults.shape,
        containerColor = if (containerColor == 0L) MenuDefaults.containerColor else color(containerColor),
        tonalElevation = tonalElevation.dp,
        content = content
    )
}
