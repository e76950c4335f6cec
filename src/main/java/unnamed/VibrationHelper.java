/*
 * Gives a 30 ms one-shot buzz at the default amplitude, and does nothing when the vibrator is null
 * or the device has none.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;

/** The short buzz of a long press. */
public final class VibrationHelper {
    public final Vibrator vibrator;

    public VibrationHelper(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public void vibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
