package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** Compose's ModifierNodeElement, as R8 named its members: d() creates the node, f(node) updates it. */
public abstract class ql0 extends ModifierNodeElement<kl0> {
    public abstract kl0 d();

    public abstract void f(kl0 node);

    @Override
    public final kl0 create() {
        return d();
    }

    @Override
    public final void update(kl0 node) {
        f(node);
    }
}
