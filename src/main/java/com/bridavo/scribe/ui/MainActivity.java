/*
 * Sets up a Compose activity. Before the base onCreate it configures edge-to-edge system bars,
 * using EdgeToEdgeApi30 on API 30 and above and EdgeToEdgeBase otherwise, with both bar styles
 * following DarkModeCheck. A launch intent with ACTION_SEND or ACTION_VIEW, and any later one that
 * arrives through onNewIntent, is written to the observable pendingIntent state read by
 * MainContent. The content view is either reused or created and attached, with the activity
 * registered as a view-tree owner where none exists.
 */
package com.bridavo.scribe.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.bridavo.scribe.R;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import unnamed.BaseActivity;
import unnamed.DarkModeCheck;
import unnamed.DefaultScrims;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeBase;
import unnamed.Helpers;
import unnamed.MainContent;
import unnamed.StateHolder;

public final class MainActivity extends BaseActivity {
    /**
     * Starts as null and is overwritten, not queued, by each matching intent, so only the newest
     * one is held.
     */
    public final StateHolder pendingIntent = Helpers.mutableStateOf(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Style the system bars; both follow the dark-mode check on the decor view's resources.
        DarkModeCheck darkMode = DarkModeCheck.INSTANCE;
        // The status bar gets 0 for both its light and dark colors, while the navigation bar uses
        // the DefaultScrims pair.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0, darkMode);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(DefaultScrims.light, DefaultScrims.dark, darkMode);
        View decorView = getWindow().getDecorView();
        // Both flags come from the same check on the same resources, so they are always equal.
        boolean statusBarDark = darkMode.invoke(decorView.getResources());
        boolean navigationBarDark = darkMode.invoke(decorView.getResources());
        // This runs before super.onCreate, so the window is styled before the base activity's own
        // setup.
        EdgeToEdgeBase controller = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : new EdgeToEdgeBase();
        controller.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarDark, navigationBarDark);
        controller.adjustLayoutInDisplayCutoutMode(getWindow());

        super.onCreate(savedInstanceState);

        // Only on a fresh start: after recreation savedInstanceState is non-null and the launch
        // intent is not stored a second time.
        if (savedInstanceState == null) {
            Intent launch = getIntent();
            String action = launch == null ? null : launch.getAction();
            // Objects.equals makes a null intent or a null action count as no match instead of
            // throwing.
            if (Objects.equals(action, Intent.ACTION_SEND) || Objects.equals(action, Intent.ACTION_VIEW)) {
                Intent fresh = getIntent();

                pendingIntent.setValue(fresh);
            }
        }

        // Show the content, reusing a content view that is already in place.
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(2065079575, true, new MainContent(this, 0));
        // The first child of the android.R.id.content frame is checked; if it is already a
        // ComposeView, only its content is replaced, and the owner tags and setContentView below
        // are skipped.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = existing instanceof ComposeView ? (ComposeView) existing : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) content);
            return;
        }
        composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent((Function2) content);
        View root = getWindow().getDecorView();
        // Each owner tag is set only when the decor view does not already resolve one, so an
        // existing owner is never replaced.
        if (ViewTreeLifecycleOwner.get(root) == null) {
            root.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(root) == null) {
            root.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(root) == null) {
            root.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String action = intent.getAction();
        // Any other action leaves the previous pendingIntent value untouched.
        if (Objects.equals(action, Intent.ACTION_SEND) || Objects.equals(action, Intent.ACTION_VIEW)) {
            pendingIntent.setValue(intent);
        }
    }
}
