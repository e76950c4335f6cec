package unnamed;

/** The body of a static composable lambda; the code only creates it. */
public final class LinearEasing {
}
