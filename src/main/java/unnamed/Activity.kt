package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner

/** The activity base: a ComponentActivity that hands out its back dispatcher and lifecycle to the Java composables. */
abstract class BaseActivity : ComponentActivity(), BackDispatcherOwner, LifecycleHost {
    private val backDispatcher by lazy { BackDispatcher(onBackPressedDispatcher) }
    override fun getDispatcher() = backDispatcher
}

/** A lifecycle owner as the Java composables cast it. */
interface LifecycleHost : LifecycleOwner

/** The dark-mode check of the system bars: night mode of [Resources]' configuration. */
object DarkModeCheck : (Resources) -> Boolean {
    override fun invoke(resources: Resources) =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/** The default scrims of the navigation bar. */
object DefaultScrims {
    @JvmField
    val light = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    @JvmField
    val dark = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** Lays the window out edge to edge, with transparent bars whose icons suit their background. */
open class EdgeToEdgeBase {
    open fun setUp(statusBar: SystemBarStyle, navigationBar: SystemBarStyle, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = if (navigationBarDark) DefaultScrims.dark else DefaultScrims.light
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = !statusBarDark
        controller.isAppearanceLightNavigationBars = !navigationBarDark
    }

    open fun adjustLayoutInDisplayCutoutMode(window: Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

/** API 30 and later: the navigation bar is transparent too, and no contrast is forced on it. */
class EdgeToEdgeApi30 : EdgeToEdgeBase() {
    override fun setUp(statusBar: SystemBarStyle, navigationBar: SystemBarStyle, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean) {
        super.setUp(statusBar, navigationBar, window, view, statusBarDark, navigationBarDark)
        window.navigationBarColor = Color.TRANSPARENT
        window.isNavigationBarContrastEnforced = false
    }

    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
