package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Compose's MutableInteractionSource, as the code names it. */
public interface InteractionTracker extends MutableInteractionSource {
}
