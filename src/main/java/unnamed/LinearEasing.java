package unnamed;

/** The body of a static composable lambda; the lines only create it. */
public final class LinearEasing {
}
