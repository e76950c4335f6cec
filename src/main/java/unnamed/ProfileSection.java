package unnamed;

/**
 * One section of a sectioned (version 015) profile before it is written: its type (1 to 5, written
 * as 0 to 4: dex files, extra descriptors, classes, methods, aggregation counts), its bytes and
 * whether they are written deflated.
 */
public final class ProfileSection {
    public final int type;
    public final byte[] data;
    public final boolean compressed;

    public ProfileSection(int type, byte[] data, boolean compressed) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
