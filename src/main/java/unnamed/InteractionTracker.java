package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Compose's MutableInteractionSource, as the lines name it. */
public interface InteractionTracker extends MutableInteractionSource {
}
