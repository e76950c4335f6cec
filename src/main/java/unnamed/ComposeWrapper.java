package unnamed;

/** Content builders merged into one class; tag picks the builder. */
public final class ComposeWrapper implements ContentBuilder {
    public final Composer owner;
    public final int tag;

    public ComposeWrapper(Composer owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
