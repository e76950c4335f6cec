package com.bridavo.scribe.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Drives the app under Robolectric through Compose's semantics tree: what the screen shows, and taps on it. */
public final class AppScreen {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public AppScreen(Intent launch) {
        forgetSingletons();
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        idle();
    }

    /** The repository and settings are per process; each test has a new application. */
    public static void forgetSingletons() {
        try {
            java.lang.reflect.Field repo = unnamed.NoteRepository.class.getDeclaredField("instance");
            repo.setAccessible(true);
            repo.set(null, null);
            java.lang.reflect.Field settings = unnamed.SettingsStore.Provider.class.getDeclaredField("instance");
            settings.setAccessible(true);
            settings.set(unnamed.SettingsStore.Provider.INSTANCE, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void writeNote(File filesDir, String name, String text) throws Exception {
        File dir = new File(filesDir, "notes");
        dir.mkdirs();
        Files.write(new File(dir, name + ".md").toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Lets the coroutines on other threads and the main looper finish their work. */
    public void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> all = new ArrayList<>();
        for (View view : composeViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            all.addAll(androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true));
        }
        return all;
    }

    private static List<View> composeViews(View view, List<View> found) {
        if (view instanceof ViewRootForTest) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                composeViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The texts and content descriptions on screen, in order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (AnnotatedString t : text) {
                    texts.add(t.getText());
                }
            }
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (description != null) {
                texts.addAll(description);
            }
        }
        return texts;
    }

    private SemanticsNode find(String text) {
        for (SemanticsNode node : nodes()) {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            boolean match = (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text)))
                    || (description != null && description.contains(text));
            if (match) {
                SemanticsNode clickable = node;
                while (clickable != null && !clickable.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    clickable = clickable.getParent();
                }
                return clickable != null ? clickable : node;
            }
        }
        throw new AssertionError("Not on screen: " + text + " in " + texts());
    }

    @SuppressWarnings("unchecked")
    public void click(String text) {
        AccessibilityAction<Function0<Boolean>> action = find(text).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        idle();
    }

    @SuppressWarnings("unchecked")
    public void longClick(String text) {
        AccessibilityAction<Function0<Boolean>> action = find(text).getConfig().get(SemanticsActions.INSTANCE.getOnLongClick());
        action.getAction().invoke();
        idle();
    }

    /** Replaces the text of the (first) editable field. */
    @SuppressWarnings("unchecked")
    public void type(String text) {
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                AccessibilityAction<Function1<AnnotatedString, Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
                action.getAction().invoke(new AnnotatedString(text, null, null));
                idle();
                return;
            }
        }
        throw new AssertionError("No text field in " + texts());
    }

    public static Activity activityOf(AppScreen screen) {
        return screen.activity;
    }
}
