package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class KeyedContextElement extends ModifierNodeElement<Modifier.Node> {
    public final ModifierNodeOwner owner;

    public KeyedContextElement(ModifierNodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public Modifier.Node create() {
        return owner.node;
    }

    @Override
    public void update(Modifier.Node container) {
        // Nothing to update.
        KeyedContextNode elem = (KeyedContextNode) container;
    }

    /**
     * Equality is by identity only, while the hash comes from owner.node, so two elements with the
     * same owner are unequal but hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return owner.node.hashCode();
    }
}
