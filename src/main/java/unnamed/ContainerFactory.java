package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas merged into one class; the tag picks the one {@link #invoke()} runs.
 */
public final class ContainerFactory implements Function0<Object> {
    private final int tag;
    private final Object captured;

    public ContainerFactory(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 1:
                // The app's container, built from the app: its note repository.
                return NoteRepository.Companion.getInstance((Context) captured);
            default:
                throw new IllegalStateException("Unknown tag " + tag);
        }
    }
}
