package unnamed;

/** The bodies of the text-style composable lambdas, one each. */
public enum TextStyleKind {
    EXTRA, PRIMARY, SECONDARY, TERTIARY
}
