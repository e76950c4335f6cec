/*
 * Adapts Material 3's Scaffold for callers that pass nullable slots and packed colour values.
 * Missing pieces are filled with Compose defaults or the palette.
 */
@file:JvmName("Scaffolds")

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

/**
 * A null modifier becomes the plain Modifier. A null bottom bar or snackbar host becomes an empty
 * composable, so Scaffold always gets a slot. The container colour goes through color(). The
 * floating button is placed at the end.
 */
@Composable
fun scaffold(
    modifier: LayoutScope? = null, topBar: @Composable () -> Unit, bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null, floatingActionButton: @Composable () -> Unit,
    fabPosition: Int = 0, containerColor: Long, contentColor: Long = 0L, windowInsets: Any? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // A content colour of 0L means "none given" and falls back to the palette's text colour. So
    // scaffold(containerColor = c, contentColor = 0L, …) draws text in palette().textColor, while
    // any other value is converted and used as it is.
    Scaffold(
        modifier = modifier ?: Modifier, topBar = topBar, bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {}, floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = FabPosition.End, containerColor = color(containerColor),
        contentColor = if (contentColor == 0L) color(palette().textColor) else color(contentColor),
        content = content
    )
}
