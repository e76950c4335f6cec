package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;

/** Compose's IndicationNodeFactory, as the lines name it. */
public interface IndicationFactory extends IndicationNodeFactory {
}
