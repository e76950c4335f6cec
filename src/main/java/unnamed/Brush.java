package unnamed;

/** A paint other than a plain colour (Compose's Brush); the lines only name the type. */
public interface Brush {
}
