package unnamed

import androidx.compose.ui.input.key.Key

/** Compose's keys that activate a focused element, as key codes. */
object KeyCodes {
    @JvmField
    val directionCenter = Key.DirectionCenter.keyCode

    @JvmField
    val enter = Key.Enter.keyCode

    @JvmField
    val numPadEnter = Key.NumPadEnter.keyCode

    @JvmField
    val spacebar = Key.Spacebar.keyCode

    /** Whether two key codes are the same Compose key. */
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
