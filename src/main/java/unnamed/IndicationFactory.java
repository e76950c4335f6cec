package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;

/** Compose's IndicationNodeFactory, as the code names it. */
public interface IndicationFactory extends IndicationNodeFactory {
}
