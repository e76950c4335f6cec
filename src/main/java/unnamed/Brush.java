package unnamed;

/** A paint other than a plain colour (Compose's Brush); the code only names the type. */
public interface Brush {
}
