package unnamed;

/** An animation made for a value change. */
public interface Animation {
}
