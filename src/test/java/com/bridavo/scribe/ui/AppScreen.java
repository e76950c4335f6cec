package com.bridavo.scribe.ui;

import android.content.Intent;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.time.Duration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Drives the app under Robolectric through Compose's semantics tree: what the screen shows, and taps on it. */
public final class AppScreen {
    private static final List<AppScreen> OPEN = new ArrayList<>();
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /** Each Compose view made since the start, popups (menus, dialogs) included, in order. */
    private final List<ViewRootForTest> views = new ArrayList<>();

    public AppScreen(Intent launch) {
        forgetSingletons();
        // A menu's popup animates for ever on a free-running choreographer: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ViewRootForTest.Companion.setOnViewCreatedCallback(view -> {
            views.add(view);
            return kotlin.Unit.INSTANCE;
        });
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        OPEN.add(this);
        activity = controller.get();
        idle();
    }

    /**
     * Ends each screen still open. Compose's UI dispatcher is static and Robolectric drops the main looper's messages
     * after a test: a frame still to come would leave that dispatcher waiting for it in the next test.
     */
    public static void closeAll() {
        for (AppScreen screen : OPEN) {
            screen.controller.pause().stop().destroy();
            screen.idle();
        }
        OPEN.clear();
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
        // Frame by frame until no coroutine works on another thread and the screen has stayed the same for twenty frames.
        String last = null;
        for (int i = 0, same = 0; i < 400 && same < 20; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            String now = nodes().stream().map(AppScreen::shown).collect(Collectors.joining("\n"));
            // A worker with no task waits in the scheduler's park; any other, sleeping or blocked ones too, is at work.
            boolean working = Thread.getAllStackTraces().entrySet().stream()
                    .anyMatch(thread -> thread.getKey().getName().startsWith("DefaultDispatcher-worker") && Arrays.stream(thread.getValue())
                            .noneMatch(frame -> frame.getClassName().endsWith("CoroutineScheduler$Worker") && frame.getMethodName().equals("park")));
            same = now.equals(last) && !working ? same + 1 : 0;
            last = now;
        }
        ShadowLooper.idleMainLooper();
    }

    /** What a node shows: its properties without its actions, which are new objects at each recomposition. */
    private static String shown(SemanticsNode node) {
        StringBuilder shown = new StringBuilder();
        for (java.util.Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (!(entry.getValue() instanceof AccessibilityAction || entry.getValue() instanceof kotlin.Function)) {
                shown.append(entry.getKey().getName()).append('=').append(entry.getValue()).append(';');
            }
        }
        return shown.toString();
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> all = new ArrayList<>();
        for (ViewRootForTest view : views) {
            if (view.getView().isAttachedToWindow()) {
                all.addAll(androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(view.getSemanticsOwner(), true, true));
            }
        }
        return all;
    }

    private static List<AnnotatedString> textsOf(SemanticsNode node) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return texts != null ? texts : List.of();
    }

    /** A node's texts and content descriptions. */
    private static List<String> labels(SemanticsNode node) {
        List<String> labels = new ArrayList<>();
        for (AnnotatedString text : textsOf(node)) {
            labels.add(text.getText());
        }
        List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null) {
            labels.addAll(description);
        }
        return labels;
    }

    /** The texts and content descriptions on screen, in order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            texts.addAll(labels(node));
        }
        return texts;
    }

    /** The clickable node showing {@code text}; of several, the last, as a popup lies over the screen. */
    private SemanticsNode find(String text) {
        SemanticsNode found = null;
        for (SemanticsNode node : nodes()) {
            if (labels(node).contains(text)) {
                found = node;
            }
        }
        if (found == null) {
            throw new AssertionError("Not on screen: " + text + " in " + texts());
        }
        SemanticsNode clickable = found;
        while (clickable != null && !clickable.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            clickable = clickable.getParent();
        }
        return clickable != null ? clickable : found;
    }

    /** The highlighted parts of the text shown as {@code text}. */
    public List<String> highlights(String text) {
        for (SemanticsNode node : nodes()) {
            for (AnnotatedString shown : textsOf(node)) {
                if (shown.getText().equals(text)) {
                    List<String> parts = new ArrayList<>();
                    for (AnnotatedString.Range<?> range : shown.getSpanStyles()) {
                        parts.add(text.substring(range.getStart(), range.getEnd()));
                    }
                    return parts;
                }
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
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = field().getConfig().get(SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        idle();
    }

    private SemanticsNode field() {
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                return node;
            }
        }
        throw new AssertionError("No text field in " + texts());
    }

    public boolean fieldFocused() {
        return Boolean.TRUE.equals(field().getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null));
    }

    /** Selects {@code start} to {@code end} in the (first) editable field. */
    @SuppressWarnings("unchecked")
    public void select(int start, int end) {
        AccessibilityAction<Function3<Integer, Integer, Boolean, Boolean>> action = field().getConfig().get(SemanticsActions.INSTANCE.getSetSelection());
        action.getAction().invoke(start, end, false);
        idle();
    }

    /** The text and selection of the (first) editable field. */
    public unnamed.EditorValue fieldValue() {
        SemanticsNode node = field();
        // TextRange is a value class: its start and end are read from its text, "TextRange(start, end)".
        String[] range = String.valueOf(node.getConfig().get(SemanticsProperties.INSTANCE.getTextSelectionRange())).replaceAll("[^0-9,]", "").split(",");
        String text = node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
        return new unnamed.EditorValue(Integer.parseInt(range[0]), Integer.parseInt(range[1]), text);
    }
}
