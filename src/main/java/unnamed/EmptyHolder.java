package unnamed;

/** A marker object compared by identity; the code only creates it. */
public final class EmptyHolder {
}
