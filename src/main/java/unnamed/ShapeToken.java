package unnamed;

/** Material 3's shape tokens; the code names only this one. */
public enum ShapeToken {
    CornerLarge
}
