package unnamed;

/** A named marker object (kotlinx's Symbol); tag tells merged kinds apart. */
public final class NoValueEnum {
    public final String name;
    public final int tag;

    public NoValueEnum(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }
}
