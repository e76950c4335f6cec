package unnamed

import kotlin.Unit
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

/** The activity base: a ComponentActivity that hands out its back dispatcher and lifecycle to the compiled lines. */
abstract class nl : ComponentActivity(), BackDispatcherOwner, LifecycleHost {
    private val backDispatcher by lazy { BackDispatcher(onBackPressedDispatcher) }
    override fun getDispatcher() = backDispatcher
}

/** A lifecycle owner as the compiled lines cast it. */
interface LifecycleHost : LifecycleOwner

/** A snapshot state, as MainActivity holds it. */
class su0(state: MutableState<Any?>) : StateHolder(state)

object wj {
    @JvmStatic
    fun P(value: Any?) = su0(mutableStateOf(value))
}

/** The dark-mode check of the system bars: night mode of [Resources]' configuration. */
class n9 private constructor() : (Resources) -> Boolean {
    override fun invoke(resources: Resources) =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun i(resources: Resources): Any = invoke(resources)

    companion object {
        @JvmField
        val o = n9()
    }
}

/** A system bar's style: scrims for light and dark mode, [darkMode] telling which. */
class ke1(lightScrim: Int, darkScrim: Int, @JvmField val darkMode: n9) {
    @JvmField
    val style = SystemBarStyle.auto(lightScrim, darkScrim, darkMode)
}

/** The default scrims of the navigation bar. */
object gw {
    @JvmField
    val a = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    @JvmField
    val b = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** Lays the window out edge to edge, with transparent bars whose icons suit their background. */
open class jw {
    open fun b(statusBar: ke1, navigationBar: ke1, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = if (navigationBarDark) gw.b else gw.a
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = !statusBarDark
        controller.isAppearanceLightNavigationBars = !navigationBarDark
    }

    open fun a(window: Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

/** API 30 and later: the navigation bar is transparent too, and no contrast is forced on it. */
class kw : jw() {
    override fun b(statusBar: ke1, navigationBar: ke1, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean) {
        super.b(statusBar, navigationBar, window, view, statusBarDark, navigationBarDark)
        window.navigationBarColor = Color.TRANSPARENT
        window.isNavigationBarContrastEnforced = false
    }

    override fun a(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}

/** A composable lambda: [block] under the group [key]. */
open class rl(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)

/** The activity's Compose view: shows the content it is given. */
class jm(context: Context) : AbstractComposeView(context) {
    private val content = mutableStateOf<Function2<Composer, Int, Any?>?>(null)

    override var shouldCreateCompositionOnAttachedToWindow = false
        private set

    fun setContent(content: Function2<Composer, Int, Any?>) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }

    @Composable
    override fun Content() {
        @Suppress("UNCHECKED_CAST")
        (content.value as (@Composable () -> Unit)?)?.invoke()
    }
}

object eb1 {
    @JvmStatic
    fun d(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}

object ib1 {
    @JvmStatic
    fun d(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

object hb1 {
    @JvmStatic
    fun j(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
}

/** The content view's layout parameters, as ComponentActivity's setContent gives them. */
object ol {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
