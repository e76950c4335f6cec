package unnamed;

/** The versions of ART's profile formats that androidx.profileinstaller knows: "NNN" and a zero byte. */
public abstract class Constants {
    /** 001, Android N: a plain list of method and class ids per dex file. */
    public static final byte[] PLAIN_VERSION = {'0', '0', '1', '\0'};
    /** 005, Android O: method entries with an inline cache count. */
    public static final byte[] KEYED_METHODS_VERSION = {'0', '0', '5', '\0'};
    /** 009, Android O MR1: deflated, each dex file's header followed by its data. */
    public static final byte[] INTERLEAVED_VERSION = {'0', '0', '9', '\0'};
    /** 010, Android P to R: deflated, all headers first; the version baseline profiles ship in. */
    public static final byte[] COMPRESSED_VERSION = {'0', '1', '0', '\0'};
    /** 015, Android S on: a table of sections, some deflated. */
    public static final byte[] SECTIONED_VERSION = {'0', '1', '5', '\0'};
    /** The first profile metadata version: each dex file's name and class ids. */
    public static final byte[] METADATA_V1 = {'0', '0', '1', '\0'};
    /** The second profile metadata version, which adds each dex file's type id count. */
    public static final byte[] METADATA_V2 = {'0', '0', '2', '\0'};

    /** Kotlin's {@code Char.equals(other, ignoreCase)}. */
    public static boolean charsEqual(char first, char second, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(first, second, ignoreCase);
    }
}
