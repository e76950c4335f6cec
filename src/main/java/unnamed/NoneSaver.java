package unnamed;

/** A marker object for "no value"; the code only creates it. */
public final class NoneSaver {
}
