package unnamed;

/** What registering a result callback returns; tag tells merged kinds apart. */
public final class Registration {
    public final int tag;
    public final LauncherHolder handle;

    public Registration(int tag, LauncherHolder handle) {
        this.tag = tag;
        this.handle = handle;
    }
}
