package unnamed;

/** A marker object for "no value"; the lines only create it. */
public final class NoneSaver {
}
