package unnamed;

/** An accessibility role (Compose's Role); the code only passes it on. */
public final class RoleValue {
}
