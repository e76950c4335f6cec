package com.bridavo.scribe.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import com.bridavo.scribe.R;

import unnamed.MainContent;
import unnamed.eb1;
import unnamed.gw;
import unnamed.hb1;
import unnamed.ib1;
import unnamed.jm;
import unnamed.jw;
import unnamed.ke1;
import unnamed.kw;
import unnamed.n9;
import unnamed.nl;
import unnamed.ol;
import unnamed.rl;
import unnamed.su0;
import unnamed.wj;

public final class MainActivity extends nl {
    public final su0 pendingIntent = wj.P(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Style the system bars; both follow the dark-mode check on the decor view's resources.
        n9 darkMode = n9.o;
        ke1 statusBarStyle = new ke1(0, 0, darkMode);
        ke1 navigationBarStyle = new ke1(gw.a, gw.b, darkMode);
        View decorView = getWindow().getDecorView();
        boolean statusBarDark = (Boolean) darkMode.i(decorView.getResources());
        boolean navigationBarDark = (Boolean) darkMode.i(decorView.getResources());
        // API 30 and later use a separate controller class; both get the same styles and dark
        // flags.
        jw controller = Build.VERSION.SDK_INT >= 30 ? new kw() : new jw();
        controller.b(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarDark, navigationBarDark);
        controller.a(getWindow());

        super.onCreate(savedInstanceState);

        // Only a fresh start takes the launch intent, so a recreated activity does not queue the
        // same share or view again.
        if (savedInstanceState == null) {
            Intent launch = getIntent();
            String action = launch == null ? null : launch.getAction();
            // Only SEND and VIEW are queued; a null intent, null action or any other action leaves
            // the pending value unchanged.
            if (Objects.equals(action, Intent.ACTION_SEND) || Objects.equals(action, Intent.ACTION_VIEW)) {
                Intent fresh = getIntent();

                pendingIntent.setValue(fresh);
            }
        }

        // Show the content, reusing a content view that is already in place.
        rl content = new rl(2065079575, new MainContent(this, 0), true);
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        jm composeView = existing instanceof jm ? (jm) existing : null;
        // The reuse path returns early, so the owner tags below are set only when a new content
        // view is created.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        composeView = new jm(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View root = getWindow().getDecorView();
        // Each owner is set only when none is found on the decor view, so an owner already
        // installed is kept.
        if (eb1.d(root) == null) {
            root.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ib1.d(root) == null) {
            root.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (hb1.j(root) == null) {
            root.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ol.a);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String action = intent.getAction();
        // A later intent replaces any intent still pending, under the same action filter as
        // onCreate.
        if (Objects.equals(action, Intent.ACTION_SEND) || Objects.equals(action, Intent.ACTION_VIEW)) {
            pendingIntent.setValue(intent);
        }
    }
}
