package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A snapshot state that the Java code holds and reads. */
open class StateHolder(state: MutableState<Any?>) : MutableState<Any?> by state

/** A coroutine scope of the composition, cancelled when its place leaves it. */
class UiScope(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

/** The list's order: newest edit first, newest note first, or by title. */
enum class SortOrder { Modified, Created, Title }

/** The app's settings, kept in shared preferences. */
class SettingsStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmField
    val sortOrder = StateHolder(mutableStateOf(SortOrder.entries[prefs.getInt("sort_order", 0)]))

    fun setSortOrder(order: SortOrder) {
        prefs.edit().putInt("sort_order", order.ordinal).apply()
        sortOrder.value = order
    }

    object Provider {
        @Volatile
        private var instance: SettingsStore? = null

        fun get(context: Context): SettingsStore =
            instance ?: synchronized(this) {
                instance ?: SettingsStore(context.applicationContext).also { instance = it }
            }
    }

    companion object {
        @JvmField
        val provider = Provider
    }
}
