/*
 * Shows ConfirmDialog as a restartable composable group. It runs the dialog unless the composer
 * allows skipping, then stores a restart block holding the same arguments.
 */
package unnamed;

/** The app's confirmation dialog. */
public abstract class Overlay {
    public static void show(String title, String text, String confirmLabel, Producer onConfirm, Producer onDismiss, ComposerImpl composerImpl, int changed) {
        UiComposer composer = UiComposer.of(composerImpl);
        composer.startRestartGroup(1412935127);
        if (composer.shouldExecute(changed & 1, true)) {
            ScreensKt.ConfirmDialog(title, text, confirmLabel, onConfirm, onDismiss, composer.delegate, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Keeps the five arguments and changed so the scope can restart this group on its own.
            scopeUpdateScope.block = new ComposeAction(title, text, confirmLabel, onConfirm, onDismiss, changed, 2);
        }
    }
}
