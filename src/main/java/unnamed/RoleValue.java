package unnamed;

/** An accessibility role (Compose's Role); the lines only pass it on. */
public final class RoleValue {
}
