package unnamed;

/** A marker object compared by identity; the lines only create it. */
public final class EmptyHolder {
}
