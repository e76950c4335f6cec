package unnamed;

public final class KeyedContextElement extends ql0 {
    public final b10 owner;

    public KeyedContextElement(b10 owner) {
        this.owner = owner;
    }

    @Override
    public kl0 d() {
        return owner.c;
    }

    @Override
    public void f(kl0 container) {
        // Nothing to update.
        i10 elem = (i10) container;
    }

    /**
     * Equality is by identity only, while the hash comes from owner.c, so two elements with the
     * same owner are unequal but hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return owner.c.hashCode();
    }
}
